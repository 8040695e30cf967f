/*
 * Binds the random_matching_view_layout tree, whose ShapeConstraintLayout root holds a Banner and
 * a ShapeView. inflate builds the tree and passes its root to bind. bind requires both children
 * and fails fast, naming the first absent one.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.youth.banner.Banner;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RandomMatchingViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final Banner homeRandomMatchingHead;

  @NonNull
  public final ShapeView homeRandomMatchingOval;

  /**
   * Private, and called only from bind once both children are known to be non-null.
   */
  private RandomMatchingViewLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Banner homeRandomMatchingHead, @NonNull ShapeView homeRandomMatchingOval) {
    this.rootView = rootView;
    this.homeRandomMatchingHead = homeRandomMatchingHead;
    this.homeRandomMatchingOval = homeRandomMatchingOval;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomMatchingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomMatchingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only supplies layout params, and addView runs
    // only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.random_matching_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomMatchingViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The Banner is checked before the oval, so if both are missing the message names
    // home_random_matching_head.
    missingId: {
      id = R.id.home_random_matching_head;
      Banner homeRandomMatchingHead = ViewBindings.findChildViewById(rootView, id);
      if (homeRandomMatchingHead == null) {
        break missingId;
      }

      id = R.id.home_random_matching_oval;
      ShapeView homeRandomMatchingOval = ViewBindings.findChildViewById(rootView, id);
      if (homeRandomMatchingOval == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here.
      return new RandomMatchingViewLayoutBinding((ShapeConstraintLayout) rootView,
          homeRandomMatchingHead, homeRandomMatchingOval);
    }
    // id still holds the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the activity_random_matching layout and keeps typed references to its
 * ConstraintLayout root and six children. bind checks each id in order. For title_bar_root it
 * wraps the found view in a nested NavigationBarLayoutBinding instead of storing the raw view. A
 * missing id ends in a NullPointerException that carries the id's resource name.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.databinding.NavigationBarLayoutBinding;
import com.pelratix.zhiu.main.R;
import com.pelratix.zhiu.main.widget.RandomMatchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRandomMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverTextView clickDownRandom;

  @NonNull
  public final RandomMatchView randomMatchView;

  @NonNull
  public final ObserverTextView residueDegree;

  /**
   * This is a plain View with no cast, so any view class with the status_bar_view id is accepted.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ShapeTextView submit;

  /**
   * This field holds a binding, not a view. It is built from the view found under title_bar_root.
   */
  @NonNull
  public final NavigationBarLayoutBinding titleBarRoot;

  private ActivityRandomMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverTextView clickDownRandom, @NonNull RandomMatchView randomMatchView,
      @NonNull ObserverTextView residueDegree, @NonNull View statusBarView,
      @NonNull ShapeTextView submit, @NonNull NavigationBarLayoutBinding titleBarRoot) {
    this.rootView = rootView;
    this.clickDownRandom = clickDownRandom;
    this.randomMatchView = randomMatchView;
    this.residueDegree = residueDegree;
    this.statusBarView = statusBarView;
    this.submit = submit;
    this.titleBarRoot = titleBarRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so inflate returns the root and not the parent.
    // addView follows only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_random_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomMatchingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.click_down_random;
      ObserverTextView clickDownRandom = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (clickDownRandom == null) {
        break missingId;
      }

      id = R.id.random_match_view;
      RandomMatchView randomMatchView = (RandomMatchView) ViewBindings.findChildViewById(rootView, id);
      if (randomMatchView == null) {
        break missingId;
      }

      id = R.id.residue_degree;
      ObserverTextView residueDegree = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (residueDegree == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.submit;
      ShapeTextView submit = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_bar_root;
      // The view is fetched as a plain View first, so its null check can use the shared exit
      // before the nested bind receives it.
      View titleBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRoot == null) {
        break missingId;
      }
      // This runs after all five earlier lookups have succeeded, so the nested binding is created
      // only for a tree that has them. Any exception it throws propagates out of this bind
      // unchanged.
      NavigationBarLayoutBinding binding_titleBarRoot = NavigationBarLayoutBinding.bind(titleBarRoot);

      return new ActivityRandomMatchingBinding((ConstraintLayout) rootView, clickDownRandom,
          randomMatchView, residueDegree, statusBarView, submit, binding_titleBarRoot);
    }
    // Control reaches here only through a break. For example, a missing submit leaves id at
    // R.id.submit, so title_bar_root is never searched or bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

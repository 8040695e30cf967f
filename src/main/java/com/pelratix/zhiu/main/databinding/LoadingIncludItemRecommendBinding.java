/*
 * Binds the loading_includ_item_recommend layout to typed fields for its authentication and
 * item_recommend_name children plus its root. bind looks the two children up by id in order and
 * throws a NullPointerException naming the first missing one; the root needs no lookup.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingIncludItemRecommendBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final com.hjq.shape.layout.ShapeConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.hjq.shape.view.ShapeView authentication;

  /**
   * Typed only as View, so bind casts nothing and just checks for null.
   */
  @androidx.annotation.NonNull
  public final View itemRecommendName;

  /**
   * Filled from the root itself, so it is the same reference as rootView.
   */
  @androidx.annotation.NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout itemRecommendRoot;

  private LoadingIncludItemRecommendBinding(
      @androidx.annotation.NonNull com.hjq.shape.layout.ShapeConstraintLayout rootView,
      @androidx.annotation.NonNull com.hjq.shape.view.ShapeView authentication,
      @androidx.annotation.NonNull View itemRecommendName,
      @androidx.annotation.NonNull com.hjq.shape.layout.ShapeConstraintLayout itemRecommendRoot) {
    this.rootView = rootView;
    this.authentication = authentication;
    this.itemRecommendName = itemRecommendName;
    this.itemRecommendRoot = itemRecommendRoot;
  }

  @androidx.annotation.NonNull
  @Override
  public com.hjq.shape.layout.ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoadingIncludItemRecommendBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LoadingIncludItemRecommendBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached so bind receives the layout root; an attach is done afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_includ_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LoadingIncludItemRecommendBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.authentication;
      com.hjq.shape.view.ShapeView authentication = (com.hjq.shape.view.ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.item_recommend_name;
      View itemRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendName == null) {
        break missingId;
      }

      // No lookup and no id update; a root that is not a ShapeConstraintLayout fails here with
      // ClassCastException.
      com.hjq.shape.layout.ShapeConstraintLayout itemRecommendRoot = (com.hjq.shape.layout.ShapeConstraintLayout) rootView;

      return new LoadingIncludItemRecommendBinding((com.hjq.shape.layout.ShapeConstraintLayout) rootView,
          authentication, itemRecommendName, itemRecommendRoot);
    }
    // Only a break gets here: with authentication found and item_recommend_name missing, id is
    // R.id.item_recommend_name and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

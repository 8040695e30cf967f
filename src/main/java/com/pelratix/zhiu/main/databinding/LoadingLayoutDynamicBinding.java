/*
 * Wraps the root of the loading_layout_dynamic layout, a ShimmerFrameLayout, and exposes no child
 * fields; bind only checks for null and casts the root.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;

public final class LoadingLayoutDynamicBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final com.facebook.shimmer.ShimmerFrameLayout rootView;

  private LoadingLayoutDynamicBinding(
      @androidx.annotation.NonNull com.facebook.shimmer.ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public com.facebook.shimmer.ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoadingLayoutDynamicBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LoadingLayoutDynamicBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root; addView on parent follows only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_layout_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LoadingLayoutDynamicBinding bind(@androidx.annotation.NonNull View rootView) {
    // A null root throws here with the message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    return new LoadingLayoutDynamicBinding((com.facebook.shimmer.ShimmerFrameLayout) rootView);
  }
}

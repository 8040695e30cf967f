/*
 * Wraps the root of the loading_layout_recommend layout, a ShimmerFrameLayout, with no child
 * fields; inflate leads to bind, which checks the root for null and casts it.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;

public final class LoadingLayoutRecommendBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final com.facebook.shimmer.ShimmerFrameLayout rootView;

  private LoadingLayoutRecommendBinding(
      @androidx.annotation.NonNull com.facebook.shimmer.ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public com.facebook.shimmer.ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoadingLayoutRecommendBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LoadingLayoutRecommendBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation so the returned view is the layout root; attachToParent true
    // then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_layout_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LoadingLayoutRecommendBinding bind(@androidx.annotation.NonNull View rootView) {
    // Null input fails here with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingLayoutRecommendBinding((com.facebook.shimmer.ShimmerFrameLayout) rootView);
  }
}

/*
 * Holds only the root ConstraintLayout of the common loading layout, which has no child views to
 * look up. inflate always ends in bind, and bind just checks for null and casts the root.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;

public final class LoadingstateCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoadingstateCommonLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingstateCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingstateCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loadingstate_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingstateCommonLoadingBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView despite the annotation. This check runs before
    // the cast below, which throws ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingstateCommonLoadingBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the loadingstate_main_page_dynamic_rv_empty layout, whose root is itself an
 * ObserverTextView, so the one field dynamicRvEmpty and getRoot both give the same view. bind does
 * no child lookup: it rejects a null root and casts it.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;

public final class LoadingstateMainPageDynamicRvEmptyBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final com.pelratix.zhiu.base.widget.ObserverTextView rootView;

  /**
   * Always the same reference as rootView, since bind passes the root for both.
   */
  @androidx.annotation.NonNull
  public final com.pelratix.zhiu.base.widget.ObserverTextView dynamicRvEmpty;

  private LoadingstateMainPageDynamicRvEmptyBinding(
      @androidx.annotation.NonNull com.pelratix.zhiu.base.widget.ObserverTextView rootView,
      @androidx.annotation.NonNull com.pelratix.zhiu.base.widget.ObserverTextView dynamicRvEmpty) {
    this.rootView = rootView;
    this.dynamicRvEmpty = dynamicRvEmpty;
  }

  @androidx.annotation.NonNull
  @Override
  public com.pelratix.zhiu.base.widget.ObserverTextView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoadingstateMainPageDynamicRvEmptyBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LoadingstateMainPageDynamicRvEmptyBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation hands the layout root to bind; addView follows only for attachToParent
    // true, with parent then required to be non-null.
    View root = inflater.inflate(R.layout.loadingstate_main_page_dynamic_rv_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LoadingstateMainPageDynamicRvEmptyBinding bind(
      @androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in this binding, so no id lookup is needed; a root of another
    // class throws ClassCastException here.
    com.pelratix.zhiu.base.widget.ObserverTextView dynamicRvEmpty = (com.pelratix.zhiu.base.widget.ObserverTextView) rootView;

    return new LoadingstateMainPageDynamicRvEmptyBinding((com.pelratix.zhiu.base.widget.ObserverTextView) rootView,
        dynamicRvEmpty);
  }
}

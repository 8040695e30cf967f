/*
 * Gives typed access to the common empty-state layout: an image and a ShapeButton inside a
 * ConstraintLayout root. Both inflate overloads finish in bind, which looks up the image and then
 * the button. It throws with the resource name of the first one absent, and casts the root only
 * after both are found.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.pelratix.zhiu.biz.R;

public final class LoadingstateCommonEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loadingStateCommonEmptyImg;

  @NonNull
  public final ShapeButton loadingStateCommonEmptyRetryBtn;

  private LoadingstateCommonEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loadingStateCommonEmptyImg,
      @NonNull ShapeButton loadingStateCommonEmptyRetryBtn) {
    this.rootView = rootView;
    this.loadingStateCommonEmptyImg = loadingStateCommonEmptyImg;
    this.loadingStateCommonEmptyRetryBtn = loadingStateCommonEmptyRetryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingstateCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingstateCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root rather than the parent, which
    // is what bind casts. Attaching, when requested, is done by the addView that follows.
    View root = inflater.inflate(R.layout.loadingstate_common_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingstateCommonEmptyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // The image is checked before the retry button. If both are missing, the error names
    // loading_state_common_empty_img and the button is never searched.
    missingId: {
      id = R.id.loading_state_common_empty_img;
      AppCompatImageView loadingStateCommonEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateCommonEmptyImg == null) {
        break missingId;
      }

      id = R.id.loading_state_common_empty_retry_btn;
      // The lookup is generic, so a view with this id that is not a ShapeButton throws
      // ClassCastException here instead of producing the missing-view message.
      ShapeButton loadingStateCommonEmptyRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateCommonEmptyRetryBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // children have been found.
      return new LoadingstateCommonEmptyBinding((ConstraintLayout) rootView,
          loadingStateCommonEmptyImg, loadingStateCommonEmptyRetryBtn);
    }
    // getResourceName gives "package:id/entry", so a missing retry button yields a message ending
    // in id/loading_state_common_empty_retry_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the common error layout: an image, a message text and a retry button under a
 * ConstraintLayout root. inflate always ends in bind, and bind can also take a root that is
 * already inflated. bind finds each child by id in a fixed order and either returns a binding with
 * all four views set or throws, so a returned binding never holds a null view.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeButton;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingstateCommonErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loadingStateCommonErrorImg;

  @NonNull
  public final ObserverTextView loadingStateCommonErrorMsg;

  @NonNull
  public final ShapeButton loadingStateCommonErrorRetryBtn;

  private LoadingstateCommonErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loadingStateCommonErrorImg,
      @NonNull ObserverTextView loadingStateCommonErrorMsg,
      @NonNull ShapeButton loadingStateCommonErrorRetryBtn) {
    this.rootView = rootView;
    this.loadingStateCommonErrorImg = loadingStateCommonErrorImg;
    this.loadingStateCommonErrorMsg = loadingStateCommonErrorMsg;
    this.loadingStateCommonErrorRetryBtn = loadingStateCommonErrorRetryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingstateCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingstateCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. Attaching happens below,
    // which keeps the returned view the layout's own root.
    View root = inflater.inflate(R.layout.loadingstate_common_error, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingstateCommonErrorBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the lookup in progress, so after a break it names the first missing view.
    // For example, if the image is found but the message is not, the error names
    // loading_state_common_error_msg.
    missingId: {
      id = R.id.loading_state_common_error_img;
      AppCompatImageView loadingStateCommonErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateCommonErrorImg == null) {
        break missingId;
      }

      id = R.id.loading_state_common_error_msg;
      ObserverTextView loadingStateCommonErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateCommonErrorMsg == null) {
        break missingId;
      }

      id = R.id.loading_state_common_error_retry_btn;
      ShapeButton loadingStateCommonErrorRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateCommonErrorRetryBtn == null) {
        break missingId;
      }

      return new LoadingstateCommonErrorBinding((ConstraintLayout) rootView,
          loadingStateCommonErrorImg, loadingStateCommonErrorMsg, loadingStateCommonErrorRetryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

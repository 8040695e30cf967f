/*
 * Holds the views of the navigation bar layout under a ConstraintLayout root: back and right
 * images, plus left, right and title texts. inflate always ends in bind, which finds each child by
 * id in a fixed order and throws naming the first missing one, so every field of a returned
 * binding is non-null. titleBarRoot is the same object as the root that getRoot returns.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.base.widget.ObserverImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NavigationBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverImageView titleBarBackIv;

  @NonNull
  public final ObserverTextView titleBarLeftTv;

  @NonNull
  public final ObserverTextView titleBarRightBtn;

  @NonNull
  public final ObserverImageView titleBarRightImg;

  @NonNull
  public final ConstraintLayout titleBarRoot;

  @NonNull
  public final ObserverTextView titleBarTitleTv;

  private NavigationBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverImageView titleBarBackIv, @NonNull ObserverTextView titleBarLeftTv,
      @NonNull ObserverTextView titleBarRightBtn, @NonNull ObserverImageView titleBarRightImg,
      @NonNull ConstraintLayout titleBarRoot, @NonNull ObserverTextView titleBarTitleTv) {
    this.rootView = rootView;
    this.titleBarBackIv = titleBarBackIv;
    this.titleBarLeftTv = titleBarLeftTv;
    this.titleBarRightBtn = titleBarRightBtn;
    this.titleBarRightImg = titleBarRightImg;
    this.titleBarRoot = titleBarRoot;
    this.titleBarTitleTv = titleBarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.navigation_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found.
    // The lines after the block turn that id into a full resource name for the exception message.
    missingId: {
      id = R.id.title_bar_back_iv;
      ObserverImageView titleBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackIv == null) {
        break missingId;
      }

      id = R.id.title_bar_left_tv;
      ObserverTextView titleBarLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeftTv == null) {
        break missingId;
      }

      id = R.id.title_bar_right_btn;
      ObserverTextView titleBarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightBtn == null) {
        break missingId;
      }

      id = R.id.title_bar_right_img;
      ObserverImageView titleBarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightImg == null) {
        break missingId;
      }

      // The root is reused as titleBarRoot rather than looked up, and this cast throws
      // ClassCastException if the root is not a ConstraintLayout. id is still title_bar_right_img
      // at this point, which is harmless because the next step overwrites it before any break.
      ConstraintLayout titleBarRoot = (ConstraintLayout) rootView;

      id = R.id.title_bar_title_tv;
      ObserverTextView titleBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitleTv == null) {
        break missingId;
      }

      return new NavigationBarLayoutBinding((ConstraintLayout) rootView, titleBarBackIv,
          titleBarLeftTv, titleBarRightBtn, titleBarRightImg, titleBarRoot, titleBarTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

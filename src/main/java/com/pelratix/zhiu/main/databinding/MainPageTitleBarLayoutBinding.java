/*
 * Gives typed access to the views of the main_page_title_bar_layout layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind finds each required child by id and
 * stores it in a final field, so callers never look views up again. bind can also wrap a tree
 * inflated elsewhere, as long as that tree holds every listed id. A missing child stops bind with
 * a NullPointerException naming the first absent id, so a half-filled binding is never returned.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelratix.zhiu.base.widget.ObserverImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPageTitleBarLayoutBinding implements ViewBinding {
  /**
   * Root of the tree that bind received. getRoot returns it, and titleBarRoot refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ageSexRoot;

  @NonNull
  public final ObserverTextView ageTv;

  @NonNull
  public final AppCompatImageView authentication;

  @NonNull
  public final View goMainpageView;

  @NonNull
  public final AppCompatImageView mainPageVipStatus;

  @NonNull
  public final ObserverTextView name;

  @NonNull
  public final AppCompatImageView sexIv;

  @NonNull
  public final ObserverImageView titleBarBackIv;

  @NonNull
  public final ShapeableImageView titleBarHeadIv;

  @NonNull
  public final ObserverImageView titleBarRightImg;

  @NonNull
  public final ObserverTextView titleBarRightTv;

  /**
   * Not found by id lookup: bind casts the root itself into this field, so it is always the same
   * view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout titleBarRoot;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MainPageTitleBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ageSexRoot, @NonNull ObserverTextView ageTv,
      @NonNull AppCompatImageView authentication, @NonNull View goMainpageView,
      @NonNull AppCompatImageView mainPageVipStatus, @NonNull ObserverTextView name,
      @NonNull AppCompatImageView sexIv, @NonNull ObserverImageView titleBarBackIv,
      @NonNull ShapeableImageView titleBarHeadIv, @NonNull ObserverImageView titleBarRightImg,
      @NonNull ObserverTextView titleBarRightTv, @NonNull ConstraintLayout titleBarRoot) {
    this.rootView = rootView;
    this.ageSexRoot = ageSexRoot;
    this.ageTv = ageTv;
    this.authentication = authentication;
    this.goMainpageView = goMainpageView;
    this.mainPageVipStatus = mainPageVipStatus;
    this.name = name;
    this.sexIv = sexIv;
    this.titleBarBackIv = titleBarBackIv;
    this.titleBarHeadIv = titleBarHeadIv;
    this.titleBarRightImg = titleBarRightImg;
    this.titleBarRightTv = titleBarRightTv;
    this.titleBarRoot = titleBarRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MainPageTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. A non-null
    // parent still supplies layout params during inflation. Passing attachToParent as true with a
    // null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.main_page_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static MainPageTitleBarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every lookup sits inside this labeled block. A break skips the return and falls through to
    // the error code below, with id still holding the lookup that failed. Lookup order therefore
    // decides which id is reported when several are absent.
    missingId: {
      id = R.id.age_sex_root;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ConstraintLayout ageSexRoot = ViewBindings.findChildViewById(rootView, id);
      if (ageSexRoot == null) {
        break missingId;
      }

      id = R.id.age_tv;
      ObserverTextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.authentication;
      AppCompatImageView authentication = ViewBindings.findChildViewById(rootView, id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.go_mainpage_view;
      View goMainpageView = ViewBindings.findChildViewById(rootView, id);
      if (goMainpageView == null) {
        break missingId;
      }

      id = R.id.main_page_vip_status;
      AppCompatImageView mainPageVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (mainPageVipStatus == null) {
        break missingId;
      }

      id = R.id.name;
      ObserverTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      AppCompatImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.title_bar_back_iv;
      ObserverImageView titleBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackIv == null) {
        break missingId;
      }

      id = R.id.title_bar_head_iv;
      ShapeableImageView titleBarHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarHeadIv == null) {
        break missingId;
      }

      id = R.id.title_bar_right_img;
      ObserverImageView titleBarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightImg == null) {
        break missingId;
      }

      id = R.id.title_bar_right_tv;
      ObserverTextView titleBarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightTv == null) {
        break missingId;
      }

      // The root is reused rather than looked up. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, and this only happens after all eleven child lookups have
      // passed.
      ConstraintLayout titleBarRoot = (ConstraintLayout) rootView;

      // The root is cast again for rootView, so rootView and titleBarRoot hold the same object.
      return new MainPageTitleBarLayoutBinding((ConstraintLayout) rootView, ageSexRoot, ageTv,
          authentication, goMainpageView, mainPageVipStatus, name, sexIv, titleBarBackIv,
          titleBarHeadIv, titleBarRightImg, titleBarRightTv, titleBarRoot);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry. For example,
    // when the age_tv lookup fails, the message ends with :id/age_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

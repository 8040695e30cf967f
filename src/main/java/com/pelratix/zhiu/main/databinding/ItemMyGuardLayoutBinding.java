/*
 * Wraps an inflated item_my_guard_layout view tree and exposes its required children as typed
 * final fields. Callers either use an inflate overload, which ends in bind, or pass an existing
 * root view straight to bind. bind checks each required id in a fixed order. It builds the object
 * through the private constructor only when every child is present, and throws as soon as one is
 * absent, so a returned instance never holds a null field. The root is kept privately, returned by
 * getRoot, and also exposed publicly as itemMyGuardRoot.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyGuardLayoutBinding implements ViewBinding {
  /**
   * This is the same object as itemMyGuardRoot, because bind passes the cast root for both
   * parameters.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout ageSexRoot;

  public final ObserverTextView ageTv;

  public final AppCompatImageView authentication;

  public final ShapeableImageView avatarImg;

  public final ConstraintLayout itemMyGuardRoot;

  public final AppCompatImageView mainPageVipStatus;

  public final TextView nameText;

  public final AppCompatImageView onlineStatus;

  public final AppCompatImageView sexIv;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it reaches this
   * constructor only after every lookup succeeded.
   */
  private ItemMyGuardLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout ageSexRoot, ObserverTextView ageTv,
      AppCompatImageView authentication, ShapeableImageView avatarImg,
      ConstraintLayout itemMyGuardRoot, AppCompatImageView mainPageVipStatus,
      TextView nameText, AppCompatImageView onlineStatus,
      AppCompatImageView sexIv) {
    this.rootView = rootView;
    this.ageSexRoot = ageSexRoot;
    this.ageTv = ageTv;
    this.authentication = authentication;
    this.avatarImg = avatarImg;
    this.itemMyGuardRoot = itemMyGuardRoot;
    this.mainPageVipStatus = mainPageVipStatus;
    this.nameText = nameText;
    this.onlineStatus = onlineStatus;
    this.sexIv = sexIv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent there is nothing to supply layout params and nothing to attach to, so the
   * caller must add getRoot() itself.
   */
  public static ItemMyGuardLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyGuardLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout root that
    // bind expects, while parent still lets the root's layout attributes apply. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_my_guard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyGuardLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.age_sex_root;
      ConstraintLayout ageSexRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ageSexRoot == null) {
        break missingId;
      }

      id = R.id.age_tv;
      ObserverTextView ageTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.authentication;
      AppCompatImageView authentication = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      ShapeableImageView avatarImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step cannot hit the missing-view path. A
      // root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout itemMyGuardRoot = (ConstraintLayout) rootView;

      id = R.id.main_page_vip_status;
      AppCompatImageView mainPageVipStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageVipStatus == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.online_status;
      AppCompatImageView onlineStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      AppCompatImageView sexIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      return new ItemMyGuardLayoutBinding((ConstraintLayout) rootView, ageSexRoot, ageTv,
          authentication, avatarImg, itemMyGuardRoot, mainPageVipStatus, nameText, onlineStatus,
          sexIv);
    }
    // id still holds the last id tried. For example, if onlineStatus is absent, the message ends
    // with a resource name of the form <package>:id/online_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

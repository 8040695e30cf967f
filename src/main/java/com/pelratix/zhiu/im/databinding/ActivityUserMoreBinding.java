/*
 * Typed view holder for the activity_user_more layout: a ConstraintLayout root with eighteen
 * required children of mixed view types. inflate builds the tree and passes it to bind. bind
 * resolves every child by id in alphabetical order and stops at the first absent one with a
 * NullPointerException naming it. The root is cast and the private constructor called only once
 * all eighteen are found, so every public field of a returned instance is set and final.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.im.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ageSexRoot;

  @NonNull
  public final ObserverTextView ageTv;

  @NonNull
  public final ObserverTextView attention;

  /**
   * Like the other AppCompatImageView fields, the view under this id must be of this type or a
   * subclass, because bind assigns the lookup result straight to it.
   */
  @NonNull
  public final AppCompatImageView authentication;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final AppCompatImageView mainPageVipStatus;

  @NonNull
  public final ObserverTextView name;

  @NonNull
  public final AppCompatImageView onlineStatus;

  @NonNull
  public final TextView remark;

  @NonNull
  public final View remarkCutline;

  @NonNull
  public final ConstraintLayout remarkRoot;

  @NonNull
  public final TextView report;

  @NonNull
  public final AppCompatImageView sexIv;

  @NonNull
  public final ConstraintLayout topRoot;

  @NonNull
  public final TextView tvPayExplan;

  /**
   * Declared as a TextView, so the view bound under user_more_shield_root is handled as text even
   * though its id ends in root.
   */
  @NonNull
  public final TextView userMoreShieldRoot;

  /**
   * A framework android.widget.Switch, found under the user_more_shield_swtch id exactly as
   * spelled.
   */
  @NonNull
  public final Switch userMoreShieldSwtch;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself stores the arguments without checking them.
   */
  private ActivityUserMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ageSexRoot, @NonNull ObserverTextView ageTv,
      @NonNull ObserverTextView attention, @NonNull AppCompatImageView authentication,
      @NonNull ConstraintLayout clPayment, @NonNull ShapeableImageView head,
      @NonNull AppCompatImageView mainPageVipStatus, @NonNull ObserverTextView name,
      @NonNull AppCompatImageView onlineStatus, @NonNull TextView remark,
      @NonNull View remarkCutline, @NonNull ConstraintLayout remarkRoot, @NonNull TextView report,
      @NonNull AppCompatImageView sexIv, @NonNull ConstraintLayout topRoot,
      @NonNull TextView tvPayExplan, @NonNull TextView userMoreShieldRoot,
      @NonNull Switch userMoreShieldSwtch) {
    this.rootView = rootView;
    this.ageSexRoot = ageSexRoot;
    this.ageTv = ageTv;
    this.attention = attention;
    this.authentication = authentication;
    this.clPayment = clPayment;
    this.head = head;
    this.mainPageVipStatus = mainPageVipStatus;
    this.name = name;
    this.onlineStatus = onlineStatus;
    this.remark = remark;
    this.remarkCutline = remarkCutline;
    this.remarkRoot = remarkRoot;
    this.report = report;
    this.sexIv = sexIv;
    this.topRoot = topRoot;
    this.tvPayExplan = tvPayExplan;
    this.userMoreShieldRoot = userMoreShieldRoot;
    this.userMoreShieldSwtch = userMoreShieldSwtch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. The manual addView that follows requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from age_sex_root through user_more_shield_swtch, and the first null breaks out.
    // For example, if remark_cutline is absent, the ten lookups before it succeed, id is left as
    // R.id.remark_cutline, and the message names remark_cutline. Later ids such as report and
    // top_root are never searched.
    missingId: {
      id = R.id.age_sex_root;
      ConstraintLayout ageSexRoot = ViewBindings.findChildViewById(rootView, id);
      if (ageSexRoot == null) {
        break missingId;
      }

      id = R.id.age_tv;
      ObserverTextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.attention;
      ObserverTextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.authentication;
      AppCompatImageView authentication = ViewBindings.findChildViewById(rootView, id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.cl_payment;
      ConstraintLayout clPayment = ViewBindings.findChildViewById(rootView, id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.head;
      ShapeableImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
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

      id = R.id.online_status;
      AppCompatImageView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_cutline;
      View remarkCutline = ViewBindings.findChildViewById(rootView, id);
      if (remarkCutline == null) {
        break missingId;
      }

      id = R.id.remark_root;
      ConstraintLayout remarkRoot = ViewBindings.findChildViewById(rootView, id);
      if (remarkRoot == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      AppCompatImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.top_root;
      ConstraintLayout topRoot = ViewBindings.findChildViewById(rootView, id);
      if (topRoot == null) {
        break missingId;
      }

      // Note the id spelling tv_pay_explan. The layout must use this exact id or bind fails here.
      id = R.id.tv_pay_explan;
      TextView tvPayExplan = ViewBindings.findChildViewById(rootView, id);
      if (tvPayExplan == null) {
        break missingId;
      }

      id = R.id.user_more_shield_root;
      TextView userMoreShieldRoot = ViewBindings.findChildViewById(rootView, id);
      if (userMoreShieldRoot == null) {
        break missingId;
      }

      id = R.id.user_more_shield_swtch;
      Switch userMoreShieldSwtch = ViewBindings.findChildViewById(rootView, id);
      if (userMoreShieldSwtch == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return views. The root cast then throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityUserMoreBinding((ConstraintLayout) rootView, ageSexRoot, ageTv, attention,
          authentication, clPayment, head, mainPageVipStatus, name, onlineStatus, remark,
          remarkCutline, remarkRoot, report, sexIv, topRoot, tvPayExplan, userMoreShieldRoot,
          userMoreShieldSwtch);
    }
    // getResourceName yields package:id/name, so the exception text identifies the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

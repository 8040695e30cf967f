/*
 * Wraps the activity_sys_set layout: a NestedScrollView root with seven SysSetItemView rows and
 * one TextView, outLogin. inflate produces the view tree, and bind resolves the eight children in
 * the order the fields are declared, returning a binding only when all are present. Callers reach
 * each row through its public final field and the root through getRoot.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.pelratix.zhiu.main.R;
import com.pelratix.zhiu.main.widget.SysSetItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySysSetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SysSetItemView blockList;

  @NonNull
  public final SysSetItemView helpCenter;

  @NonNull
  public final SysSetItemView msgVibration;

  @NonNull
  public final SysSetItemView nowVersion;

  /**
   * outLogin is the only child typed TextView; bind casts all seven other children to
   * SysSetItemView.
   */
  @NonNull
  public final TextView outLogin;

  @NonNull
  public final SysSetItemView privacyPolicy;

  @NonNull
  public final SysSetItemView reportCenter;

  @NonNull
  public final SysSetItemView userAgreement;

  private ActivitySysSetBinding(@NonNull NestedScrollView rootView,
      @NonNull SysSetItemView blockList, @NonNull SysSetItemView helpCenter,
      @NonNull SysSetItemView msgVibration, @NonNull SysSetItemView nowVersion,
      @NonNull TextView outLogin, @NonNull SysSetItemView privacyPolicy,
      @NonNull SysSetItemView reportCenter, @NonNull SysSetItemView userAgreement) {
    this.rootView = rootView;
    this.blockList = blockList;
    this.helpCenter = helpCenter;
    this.msgVibration = msgVibration;
    this.nowVersion = nowVersion;
    this.outLogin = outLogin;
    this.privacyPolicy = privacyPolicy;
    this.reportCenter = reportCenter;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater never attaches; the parent supplies layout
    // params, and addView attaches only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sys_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysSetBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before looking it up, so the break at any null result leaves
    // the failing ID for the message, and the lookups after it never run.
    missingId: {
      id = R.id.block_list;
      SysSetItemView blockList = (SysSetItemView) ViewBindings.findChildViewById(rootView, id);
      if (blockList == null) {
        break missingId;
      }

      id = R.id.help_center;
      SysSetItemView helpCenter = (SysSetItemView) ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.msg_vibration;
      SysSetItemView msgVibration = (SysSetItemView) ViewBindings.findChildViewById(rootView, id);
      if (msgVibration == null) {
        break missingId;
      }

      id = R.id.now_version;
      SysSetItemView nowVersion = (SysSetItemView) ViewBindings.findChildViewById(rootView, id);
      if (nowVersion == null) {
        break missingId;
      }

      id = R.id.out_login;
      // A view found under out_login that is not a TextView throws ClassCastException here rather
      // than the missing-view NullPointerException.
      TextView outLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outLogin == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      SysSetItemView privacyPolicy = (SysSetItemView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.report_center;
      SysSetItemView reportCenter = (SysSetItemView) ViewBindings.findChildViewById(rootView, id);
      if (reportCenter == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      SysSetItemView userAgreement = (SysSetItemView) ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      return new ActivitySysSetBinding((NestedScrollView) rootView, blockList, helpCenter,
          msgVibration, nowVersion, outLogin, privacyPolicy, reportCenter, userAgreement);
    }
    // Runs only after a break; getResourceName converts the stored ID, so a user_agreement that is
    // absent after the other seven resolve gives a message naming user_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_forget_pwd layout by keeping its root ConstraintLayout and six children as
 * final fields resolved once by id. Either inflate overload inflates the layout, optionally adds
 * it to a parent, then calls bind. bind resolves the six ids in a fixed order and constructs the
 * binding only when none is missing. If one is missing, it throws a NullPointerException carrying
 * that id's resource name. getRoot exposes the root for use as the content view.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.base.widget.ObserverConstraintLayout;
import com.pelratix.zhiu.base.widget.ObserverEditText;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverTextView forgetPwdConfirm;

  @NonNull
  public final ObserverEditText forgetPwdEt;

  /**
   * Held as a plain View, so no cast is applied to this lookup in bind.
   */
  @NonNull
  public final View forgetPwdEtUnderline;

  @NonNull
  public final ObserverConstraintLayout forgetPwdGoogleBtn;

  /**
   * Cast to TextView only, unlike the ObserverTextView fields, so a plain TextView in the layout
   * satisfies it.
   */
  @NonNull
  public final TextView forgetPwdTopTips;

  @NonNull
  public final ObserverTextView forgetPwdTopTitle;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverTextView forgetPwdConfirm, @NonNull ObserverEditText forgetPwdEt,
      @NonNull View forgetPwdEtUnderline, @NonNull ObserverConstraintLayout forgetPwdGoogleBtn,
      @NonNull TextView forgetPwdTopTips, @NonNull ObserverTextView forgetPwdTopTitle) {
    this.rootView = rootView;
    this.forgetPwdConfirm = forgetPwdConfirm;
    this.forgetPwdEt = forgetPwdEt;
    this.forgetPwdEtUnderline = forgetPwdEtUnderline;
    this.forgetPwdGoogleBtn = forgetPwdGoogleBtn;
    this.forgetPwdTopTips = forgetPwdTopTips;
    this.forgetPwdTopTitle = forgetPwdTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated root itself; parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failure here leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so the break leaves the id of the first missing view. For
      // example, if forget_pwd_google_btn is missing, three lookups pass and id holds
      // R.id.forget_pwd_google_btn.
      id = R.id.forget_pwd_confirm;
      ObserverTextView forgetPwdConfirm = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdConfirm == null) {
        break missingId;
      }

      id = R.id.forget_pwd_et;
      ObserverEditText forgetPwdEt = (ObserverEditText) ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdEt == null) {
        break missingId;
      }

      id = R.id.forget_pwd_et_underline;
      View forgetPwdEtUnderline = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdEtUnderline == null) {
        break missingId;
      }

      id = R.id.forget_pwd_google_btn;
      ObserverConstraintLayout forgetPwdGoogleBtn = (ObserverConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdGoogleBtn == null) {
        break missingId;
      }

      id = R.id.forget_pwd_top_tips;
      TextView forgetPwdTopTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTopTips == null) {
        break missingId;
      }

      id = R.id.forget_pwd_top_title;
      ObserverTextView forgetPwdTopTitle = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTopTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; casting the root throws ClassCastException if
      // it is not a ConstraintLayout.
      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, forgetPwdConfirm,
          forgetPwdEt, forgetPwdEtUnderline, forgetPwdGoogleBtn, forgetPwdTopTips,
          forgetPwdTopTitle);
    }
    // Resolves the int id to its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

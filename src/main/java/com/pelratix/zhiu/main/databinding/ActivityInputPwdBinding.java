/*
 * Binds the activity_input_pwd layout, holding the root ConstraintLayout and eight children as
 * final fields resolved once by id. The inflate overloads inflate the layout, optionally add it to
 * a parent, and return bind's result. bind walks the eight ids in a fixed sequence and constructs
 * the binding only when every lookup yields a view. Otherwise it throws a NullPointerException
 * naming the first id that came back null. getRoot returns the root passed to bind.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.base.widget.ObserverConstraintLayout;
import com.pelratix.zhiu.base.widget.ObserverEditText;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInputPwdBinding implements ViewBinding {
  /**
   * Exactly the view given to bind after the ConstraintLayout cast; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverTextView inputPwdConfirm;

  @NonNull
  public final ObserverEditText inputPwdEt;

  /**
   * Typed as AppCompatCheckBox, so the lookup is cast to that class and a plain CheckBox in the
   * layout would fail the cast.
   */
  @NonNull
  public final AppCompatCheckBox inputPwdEtCb;

  /**
   * Plain View, stored without a cast in bind.
   */
  @NonNull
  public final View inputPwdEtUnderline;

  @NonNull
  public final ObserverTextView inputPwdForgetPwd;

  @NonNull
  public final ObserverConstraintLayout inputPwdGoogleBtn;

  /**
   * Cast only to TextView, unlike the ObserverTextView fields, so any TextView satisfies it.
   */
  @NonNull
  public final TextView inputPwdTopTips;

  @NonNull
  public final ObserverTextView inputPwdTopTitle;

  /**
   * Private so that instances come only from bind, after all eight children were found.
   */
  private ActivityInputPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverTextView inputPwdConfirm, @NonNull ObserverEditText inputPwdEt,
      @NonNull AppCompatCheckBox inputPwdEtCb, @NonNull View inputPwdEtUnderline,
      @NonNull ObserverTextView inputPwdForgetPwd,
      @NonNull ObserverConstraintLayout inputPwdGoogleBtn, @NonNull TextView inputPwdTopTips,
      @NonNull ObserverTextView inputPwdTopTitle) {
    this.rootView = rootView;
    this.inputPwdConfirm = inputPwdConfirm;
    this.inputPwdEt = inputPwdEt;
    this.inputPwdEtCb = inputPwdEtCb;
    this.inputPwdEtUnderline = inputPwdEtUnderline;
    this.inputPwdForgetPwd = inputPwdForgetPwd;
    this.inputPwdGoogleBtn = inputPwdGoogleBtn;
    this.inputPwdTopTips = inputPwdTopTips;
    this.inputPwdTopTitle = inputPwdTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself is returned and parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.activity_input_pwd, parent, false);
    // If attachToParent is true, parent must not be null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so a missing child throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInputPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is updated before every lookup, so the break leaves the first missing one. For example,
      // if input_pwd_et_cb is absent, confirm and et are found and id equals R.id.input_pwd_et_cb.
      id = R.id.input_pwd_confirm;
      ObserverTextView inputPwdConfirm = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (inputPwdConfirm == null) {
        break missingId;
      }

      id = R.id.input_pwd_et;
      ObserverEditText inputPwdEt = (ObserverEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputPwdEt == null) {
        break missingId;
      }

      id = R.id.input_pwd_et_cb;
      AppCompatCheckBox inputPwdEtCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (inputPwdEtCb == null) {
        break missingId;
      }

      id = R.id.input_pwd_et_underline;
      View inputPwdEtUnderline = ViewBindings.findChildViewById(rootView, id);
      if (inputPwdEtUnderline == null) {
        break missingId;
      }

      id = R.id.input_pwd_forget_pwd;
      ObserverTextView inputPwdForgetPwd = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (inputPwdForgetPwd == null) {
        break missingId;
      }

      id = R.id.input_pwd_google_btn;
      ObserverConstraintLayout inputPwdGoogleBtn = (ObserverConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputPwdGoogleBtn == null) {
        break missingId;
      }

      id = R.id.input_pwd_top_tips;
      TextView inputPwdTopTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputPwdTopTips == null) {
        break missingId;
      }

      id = R.id.input_pwd_top_title;
      ObserverTextView inputPwdTopTitle = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (inputPwdTopTitle == null) {
        break missingId;
      }

      // All eight lookups returned views by this point; the root cast throws ClassCastException if
      // the bound view is not a ConstraintLayout.
      return new ActivityInputPwdBinding((ConstraintLayout) rootView, inputPwdConfirm, inputPwdEt,
          inputPwdEtCb, inputPwdEtUnderline, inputPwdForgetPwd, inputPwdGoogleBtn, inputPwdTopTips,
          inputPwdTopTitle);
    }
    // Resolves the failing int id to its package-qualified resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

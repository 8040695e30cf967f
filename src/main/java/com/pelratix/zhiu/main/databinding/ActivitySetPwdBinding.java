/*
 * Wraps the activity_set_pwd layout: a ConstraintLayout root with a password field, a check box
 * beside it, an underline view, the setPwdGoogleBtn layout, a confirm text and two header texts.
 * Both inflate overloads delegate to bind, which resolves the seven children in a fixed order and
 * either builds the binding or throws, naming the first missing ID. Several children use the app's
 * Observer widget types, so bind also depends on the layout declaring exactly those classes under
 * these IDs.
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

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverTextView setPwdConfirm;

  @NonNull
  public final ObserverEditText setPwdEt;

  @NonNull
  public final AppCompatCheckBox setPwdEtCb;

  /**
   * Typed as plain View, so bind stores the lookup result without any cast, and any widget class
   * under set_pwd_et_underline is accepted.
   */
  @NonNull
  public final View setPwdEtUnderline;

  @NonNull
  public final ObserverConstraintLayout setPwdGoogleBtn;

  @NonNull
  public final TextView setPwdTopTips;

  @NonNull
  public final ObserverTextView setPwdTopTitle;

  private ActivitySetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverTextView setPwdConfirm, @NonNull ObserverEditText setPwdEt,
      @NonNull AppCompatCheckBox setPwdEtCb, @NonNull View setPwdEtUnderline,
      @NonNull ObserverConstraintLayout setPwdGoogleBtn, @NonNull TextView setPwdTopTips,
      @NonNull ObserverTextView setPwdTopTitle) {
    this.rootView = rootView;
    this.setPwdConfirm = setPwdConfirm;
    this.setPwdEt = setPwdEt;
    this.setPwdEtCb = setPwdEtCb;
    this.setPwdEtUnderline = setPwdEtUnderline;
    this.setPwdGoogleBtn = setPwdGoogleBtn;
    this.setPwdTopTips = setPwdTopTips;
    this.setPwdTopTitle = setPwdTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root take layout params from it; addView then
    // attaches only on request, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, a break leaves it holding the failing ID; e.g.
    // a layout that has set_pwd_confirm and set_pwd_et but lacks set_pwd_et_cb reports
    // set_pwd_et_cb.
    missingId: {
      id = R.id.set_pwd_confirm;
      ObserverTextView setPwdConfirm = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (setPwdConfirm == null) {
        break missingId;
      }

      id = R.id.set_pwd_et;
      ObserverEditText setPwdEt = (ObserverEditText) ViewBindings.findChildViewById(rootView, id);
      if (setPwdEt == null) {
        break missingId;
      }

      id = R.id.set_pwd_et_cb;
      AppCompatCheckBox setPwdEtCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (setPwdEtCb == null) {
        break missingId;
      }

      id = R.id.set_pwd_et_underline;
      View setPwdEtUnderline = ViewBindings.findChildViewById(rootView, id);
      if (setPwdEtUnderline == null) {
        break missingId;
      }

      id = R.id.set_pwd_google_btn;
      ObserverConstraintLayout setPwdGoogleBtn = (ObserverConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (setPwdGoogleBtn == null) {
        break missingId;
      }

      id = R.id.set_pwd_top_tips;
      TextView setPwdTopTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setPwdTopTips == null) {
        break missingId;
      }

      id = R.id.set_pwd_top_title;
      ObserverTextView setPwdTopTitle = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (setPwdTopTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven lookups succeed, so a wrong root
      // type surfaces as a ClassCastException rather than the missing-view message.
      return new ActivitySetPwdBinding((ConstraintLayout) rootView, setPwdConfirm, setPwdEt,
          setPwdEtCb, setPwdEtUnderline, setPwdGoogleBtn, setPwdTopTips, setPwdTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

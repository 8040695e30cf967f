/*
 * Wraps one inflated activity_eml_login layout: its root ConstraintLayout plus six child views,
 * each resolved by id once and then exposed as a final field. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the children in a fixed order and builds an
 * instance only if every lookup returned a view. Otherwise it throws, naming the first id that
 * failed. getRoot, required by ViewBinding, hands back the same root object that bind received.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.base.widget.ObserverConstraintLayout;
import com.pelratix.zhiu.base.widget.ObserverEditText;
import com.pelratix.zhiu.base.widget.ObserverImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEmlLoginBinding implements ViewBinding {
  /**
   * Holds the exact object passed to bind, cast to ConstraintLayout; getRoot returns it without
   * copying.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverTextView emlLoginBtn;

  @NonNull
  public final ObserverEditText emlLoginEt;

  @NonNull
  public final ObserverImageView emlLoginEtClear;

  @NonNull
  public final ObserverTextView emlLoginEtMsg;

  /**
   * Typed as plain View, so bind stores the lookup result with no cast and any view type in the
   * layout is accepted.
   */
  @NonNull
  public final View emlLoginEtUnderline;

  @NonNull
  public final ObserverConstraintLayout emlLoginGoogleBtn;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected null
   * for every argument.
   */
  private ActivityEmlLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverTextView emlLoginBtn, @NonNull ObserverEditText emlLoginEt,
      @NonNull ObserverImageView emlLoginEtClear, @NonNull ObserverTextView emlLoginEtMsg,
      @NonNull View emlLoginEtUnderline, @NonNull ObserverConstraintLayout emlLoginGoogleBtn) {
    this.rootView = rootView;
    this.emlLoginBtn = emlLoginBtn;
    this.emlLoginEt = emlLoginEt;
    this.emlLoginEtClear = emlLoginEtClear;
    this.emlLoginEtMsg = emlLoginEtMsg;
    this.emlLoginEtUnderline = emlLoginEtUnderline;
    this.emlLoginGoogleBtn = emlLoginGoogleBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmlLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from for the root, and the
    // caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmlLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the call
    // returns the inflated root rather than parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_eml_login, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing child throws after parent already holds
    // the root.
    return bind(root);
  }

  @NonNull
  public static ActivityEmlLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so on break the variable names the first absent
      // view. For example, if eml_login_et is missing, the button lookup succeeds and id is
      // R.id.eml_login_et when the throw runs.
      id = R.id.eml_login_btn;
      ObserverTextView emlLoginBtn = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (emlLoginBtn == null) {
        break missingId;
      }

      id = R.id.eml_login_et;
      ObserverEditText emlLoginEt = (ObserverEditText) ViewBindings.findChildViewById(rootView, id);
      if (emlLoginEt == null) {
        break missingId;
      }

      id = R.id.eml_login_et_clear;
      ObserverImageView emlLoginEtClear = (ObserverImageView) ViewBindings.findChildViewById(rootView, id);
      if (emlLoginEtClear == null) {
        break missingId;
      }

      id = R.id.eml_login_et_msg;
      ObserverTextView emlLoginEtMsg = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (emlLoginEtMsg == null) {
        break missingId;
      }

      id = R.id.eml_login_et_underline;
      View emlLoginEtUnderline = ViewBindings.findChildViewById(rootView, id);
      if (emlLoginEtUnderline == null) {
        break missingId;
      }

      id = R.id.eml_login_google_btn;
      ObserverConstraintLayout emlLoginGoogleBtn = (ObserverConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emlLoginGoogleBtn == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast throws ClassCastException
      // if the view passed to bind is not a ConstraintLayout.
      return new ActivityEmlLoginBinding((ConstraintLayout) rootView, emlLoginBtn, emlLoginEt,
          emlLoginEtClear, emlLoginEtMsg, emlLoginEtUnderline, emlLoginGoogleBtn);
    }
    // getResourceName turns the int id into its package-qualified name, so the message reads like
    // "...:id/eml_login_et" instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

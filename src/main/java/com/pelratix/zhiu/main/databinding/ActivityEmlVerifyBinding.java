/*
 * Binds the activity_eml_verify layout: the root ConstraintLayout and five children, looked up
 * once by id and kept as final fields. inflate produces the root and always delegates to bind.
 * bind checks the children in declaration order and either builds the instance or throws with the
 * name of the first missing id. getRoot returns the same root bind was given.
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
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEmlVerifyBinding implements ViewBinding {
  /**
   * The view given to bind, stored after the cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast only to TextView, so the layout may use any TextView subclass for this id.
   */
  @NonNull
  public final TextView emlVerifyAlreadyPost;

  @NonNull
  public final ObserverTextView emlVerifyAnewGet;

  @NonNull
  public final ObserverTextView emlVerifyConfirm;

  @NonNull
  public final TextView emlVerifyError;

  @NonNull
  public final ObserverConstraintLayout emlVerifyGoogleBtn;

  /**
   * Only bind calls this, after every child lookup has returned a view.
   */
  private ActivityEmlVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emlVerifyAlreadyPost, @NonNull ObserverTextView emlVerifyAnewGet,
      @NonNull ObserverTextView emlVerifyConfirm, @NonNull TextView emlVerifyError,
      @NonNull ObserverConstraintLayout emlVerifyGoogleBtn) {
    this.rootView = rootView;
    this.emlVerifyAlreadyPost = emlVerifyAlreadyPost;
    this.emlVerifyAnewGet = emlVerifyAnewGet;
    this.emlVerifyConfirm = emlVerifyConfirm;
    this.emlVerifyError = emlVerifyError;
    this.emlVerifyGoogleBtn = emlVerifyGoogleBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmlVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmlVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root; parent is
    // used only for its layout params.
    View root = inflater.inflate(R.layout.activity_eml_verify, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmlVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and each one sets id first. For example, with eml_verify_confirm
      // absent, two lookups succeed and the third breaks with id equal to R.id.eml_verify_confirm.
      id = R.id.eml_verify_already_post;
      TextView emlVerifyAlreadyPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emlVerifyAlreadyPost == null) {
        break missingId;
      }

      id = R.id.eml_verify_anew_get;
      ObserverTextView emlVerifyAnewGet = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (emlVerifyAnewGet == null) {
        break missingId;
      }

      id = R.id.eml_verify_confirm;
      ObserverTextView emlVerifyConfirm = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (emlVerifyConfirm == null) {
        break missingId;
      }

      id = R.id.eml_verify_error;
      TextView emlVerifyError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emlVerifyError == null) {
        break missingId;
      }

      id = R.id.eml_verify_google_btn;
      ObserverConstraintLayout emlVerifyGoogleBtn = (ObserverConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emlVerifyGoogleBtn == null) {
        break missingId;
      }

      // All five children are non-null here; the root cast fails with ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new ActivityEmlVerifyBinding((ConstraintLayout) rootView, emlVerifyAlreadyPost,
          emlVerifyAnewGet, emlVerifyConfirm, emlVerifyError, emlVerifyGoogleBtn);
    }
    // Converts the failing int id into its full resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

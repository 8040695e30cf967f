/*
 * Holds typed references for the activity_authentication layout. The static inflate methods create
 * the view tree and pass it to bind, which resolves thirteen children by ID in declaration order
 * and returns a fully populated holder or throws. uploadRoot and statusShowRoot are nested
 * ConstraintLayouts, separate from the root that getRoot returns.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; each public field is final and
 * set exactly once there.
 */
public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anewAuthentication;

  @NonNull
  public final TextView authenticationTakeTips1;

  @NonNull
  public final TextView authenticationTakeTips2;

  @NonNull
  public final TextView back;

  @NonNull
  public final AppCompatImageView removeUploadPic;

  @NonNull
  public final AppCompatImageView samplePic;

  @NonNull
  public final AppCompatImageView statusImg;

  @NonNull
  public final ObserverTextView statusMsg;

  /**
   * This nested container is distinct from rootView; bind finds it by ID like any other child.
   */
  @NonNull
  public final ConstraintLayout statusShowRoot;

  @NonNull
  public final ObserverTextView statusTv;

  @NonNull
  public final TextView submit;

  @NonNull
  public final AppCompatImageView uploadPic;

  @NonNull
  public final ConstraintLayout uploadRoot;

  /**
   * Receives views that bind has already null-checked; nothing here validates them again.
   */
  private ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anewAuthentication, @NonNull TextView authenticationTakeTips1,
      @NonNull TextView authenticationTakeTips2, @NonNull TextView back,
      @NonNull AppCompatImageView removeUploadPic, @NonNull AppCompatImageView samplePic,
      @NonNull AppCompatImageView statusImg, @NonNull ObserverTextView statusMsg,
      @NonNull ConstraintLayout statusShowRoot, @NonNull ObserverTextView statusTv,
      @NonNull TextView submit, @NonNull AppCompatImageView uploadPic,
      @NonNull ConstraintLayout uploadRoot) {
    this.rootView = rootView;
    this.anewAuthentication = anewAuthentication;
    this.authenticationTakeTips1 = authenticationTakeTips1;
    this.authenticationTakeTips2 = authenticationTakeTips2;
    this.back = back;
    this.removeUploadPic = removeUploadPic;
    this.samplePic = samplePic;
    this.statusImg = statusImg;
    this.statusMsg = statusMsg;
    this.statusShowRoot = statusShowRoot;
    this.statusTv = statusTv;
    this.submit = submit;
    this.uploadPic = uploadPic;
    this.uploadRoot = uploadRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false lets the inflater build layout params from the parent without adding
    // the view. attachToParent then adds it explicitly, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in the order below. The first null breaks out, so later views are
    // never searched and the exception reports only that first absent ID.
    missingId: {
      id = R.id.anew_authentication;
      TextView anewAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (anewAuthentication == null) {
        break missingId;
      }

      id = R.id.authentication_take_tips_1;
      TextView authenticationTakeTips1 = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTakeTips1 == null) {
        break missingId;
      }

      id = R.id.authentication_take_tips_2;
      TextView authenticationTakeTips2 = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTakeTips2 == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.remove_upload_pic;
      AppCompatImageView removeUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (removeUploadPic == null) {
        break missingId;
      }

      id = R.id.sample_pic;
      AppCompatImageView samplePic = ViewBindings.findChildViewById(rootView, id);
      if (samplePic == null) {
        break missingId;
      }

      id = R.id.status_img;
      AppCompatImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_msg;
      ObserverTextView statusMsg = ViewBindings.findChildViewById(rootView, id);
      if (statusMsg == null) {
        break missingId;
      }

      id = R.id.status_show_root;
      ConstraintLayout statusShowRoot = ViewBindings.findChildViewById(rootView, id);
      if (statusShowRoot == null) {
        break missingId;
      }

      id = R.id.status_tv;
      ObserverTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.upload_pic;
      AppCompatImageView uploadPic = ViewBindings.findChildViewById(rootView, id);
      if (uploadPic == null) {
        break missingId;
      }

      id = R.id.upload_root;
      ConstraintLayout uploadRoot = ViewBindings.findChildViewById(rootView, id);
      if (uploadRoot == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point; the cast requires the layout root
      // to be a ConstraintLayout.
      return new ActivityAuthenticationBinding((ConstraintLayout) rootView, anewAuthentication,
          authenticationTakeTips1, authenticationTakeTips2, back, removeUploadPic, samplePic,
          statusImg, statusMsg, statusShowRoot, statusTv, submit, uploadPic, uploadRoot);
    }
    // Reached only by a break, with id holding the missing view's ID. For example, if upload_pic
    // is absent, the message ends with that resource's full name, whose entry part is upload_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

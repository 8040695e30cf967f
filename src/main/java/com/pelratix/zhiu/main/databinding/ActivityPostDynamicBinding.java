/*
 * Inflates the activity_post_dynamic layout, or wraps a tree that is already inflated, and keeps
 * typed references to its root ConstraintLayout and twelve required child views. Both inflate
 * overloads lead to bind, which finds each child by id, casts it and stops at the first one that
 * is absent. The private constructor then stores the children once in final fields, which callers
 * read directly, and getRoot gives the top-level view.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.widget.AudioPlayView;
import com.pelratix.zhiu.biz.widget.RecordingView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPostDynamicBinding implements ViewBinding {
  /**
   * This field is private, so the root is reached only through getRoot, which returns it already
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adCloseIv;

  @NonNull
  public final AudioPlayView adPv;

  @NonNull
  public final RecyclerView addImgRv;

  @NonNull
  public final AppCompatImageView addVideoIv;

  @NonNull
  public final AppCompatImageView addVoiceIv;

  @NonNull
  public final EditText contentEt;

  /**
   * This field is typed as a plain View, so bind casts nothing and accepts any view class under
   * cut_line.
   */
  @NonNull
  public final View cutLine;

  @NonNull
  public final LinearLayout permissionStatus;

  @NonNull
  public final ObserverTextView permissionStatusTv;

  @NonNull
  public final RecordingView recordingView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ShapeConstraintLayout voiceRoot;

  /**
   * The constructor is private, so only bind creates instances, and only after every lookup has
   * returned non-null. The fields never change afterwards.
   */
  private ActivityPostDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adCloseIv, @NonNull AudioPlayView adPv,
      @NonNull RecyclerView addImgRv, @NonNull AppCompatImageView addVideoIv,
      @NonNull AppCompatImageView addVoiceIv, @NonNull EditText contentEt, @NonNull View cutLine,
      @NonNull LinearLayout permissionStatus, @NonNull ObserverTextView permissionStatusTv,
      @NonNull RecordingView recordingView, @NonNull TextView tips,
      @NonNull ShapeConstraintLayout voiceRoot) {
    this.rootView = rootView;
    this.adCloseIv = adCloseIv;
    this.adPv = adPv;
    this.addImgRv = addImgRv;
    this.addVideoIv = addVideoIv;
    this.addVoiceIv = addVoiceIv;
    this.contentEt = contentEt;
    this.cutLine = cutLine;
    this.permissionStatus = permissionStatus;
    this.permissionStatusTv = permissionStatusTv;
    this.recordingView = recordingView;
    this.tips = tips;
    this.voiceRoot = voiceRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() into the
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout
    // root and not the parent. The parent still supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_post_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDynamicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Every lookup shares this block's single failure exit. Only the final return leaves it
    // normally, so reaching the code after the block means id names a missing view.
    missingId: {
      id = R.id.ad_close_iv;
      // For example, if ad_close_iv is found but ad_pv is not, id still holds R.id.ad_pv at the
      // break. The remaining ten ids are never searched, and the message names ad_pv.
      AppCompatImageView adCloseIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (adCloseIv == null) {
        break missingId;
      }

      id = R.id.ad_pv;
      AudioPlayView adPv = (AudioPlayView) ViewBindings.findChildViewById(rootView, id);
      if (adPv == null) {
        break missingId;
      }

      id = R.id.add_img_rv;
      RecyclerView addImgRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addImgRv == null) {
        break missingId;
      }

      id = R.id.add_video_iv;
      AppCompatImageView addVideoIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (addVideoIv == null) {
        break missingId;
      }

      id = R.id.add_voice_iv;
      AppCompatImageView addVoiceIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (addVoiceIv == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.cut_line;
      View cutLine = ViewBindings.findChildViewById(rootView, id);
      if (cutLine == null) {
        break missingId;
      }

      id = R.id.permission_status;
      LinearLayout permissionStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionStatus == null) {
        break missingId;
      }

      id = R.id.permission_status_tv;
      ObserverTextView permissionStatusTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionStatusTv == null) {
        break missingId;
      }

      id = R.id.recording_view;
      RecordingView recordingView = (RecordingView) ViewBindings.findChildViewById(rootView, id);
      if (recordingView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.voice_root;
      ShapeConstraintLayout voiceRoot = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceRoot == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view exception.
      return new ActivityPostDynamicBinding((ConstraintLayout) rootView, adCloseIv, adPv, addImgRv,
          addVideoIv, addVoiceIv, contentEt, cutLine, permissionStatus, permissionStatusTv,
          recordingView, tips, voiceRoot);
    }
    // getResourceName expands the integer id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

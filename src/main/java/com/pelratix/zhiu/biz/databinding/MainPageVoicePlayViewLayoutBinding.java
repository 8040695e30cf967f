/*
 * Holds the views of the voice play layout: a duration text and a Lottie animation inside a
 * ShapeLinearLayout root. inflate always ends in bind. bind finds the two children by id in order
 * and throws naming the first one missing, so a returned binding never holds a null view.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPageVoicePlayViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView voicePlayDuration;

  @NonNull
  public final LottieAnimationView voicePlayImg;

  @NonNull
  public final ShapeLinearLayout voicePlayRoot;

  private MainPageVoicePlayViewLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView voicePlayDuration, @NonNull LottieAnimationView voicePlayImg,
      @NonNull ShapeLinearLayout voicePlayRoot) {
    this.rootView = rootView;
    this.voicePlayDuration = voicePlayDuration;
    this.voicePlayImg = voicePlayImg;
    this.voicePlayRoot = voicePlayRoot;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageVoicePlayViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageVoicePlayViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only gives layout parameters. When attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.main_page_voice_play_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageVoicePlayViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error below names the missing view. For example, it
    // names voice_play_img when the duration text was found but the animation was not.
    missingId: {
      id = R.id.voice_play_duration;
      TextView voicePlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayDuration == null) {
        break missingId;
      }

      id = R.id.voice_play_img;
      LottieAnimationView voicePlayImg = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayImg == null) {
        break missingId;
      }

      // voicePlayRoot is the root itself, not a looked-up child, so it and getRoot return the same
      // view. No id is set here because this step has no lookup that can fail.
      ShapeLinearLayout voicePlayRoot = (ShapeLinearLayout) rootView;

      return new MainPageVoicePlayViewLayoutBinding((ShapeLinearLayout) rootView,
          voicePlayDuration, voicePlayImg, voicePlayRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_add_voice layout. inflate builds the view tree and hands it to bind, which
 * resolves eight children by ID in a fixed order and stores them in public final fields beside the
 * private ConstraintLayout root. A holder is only constructed when every child is present, so
 * every field is non-null for the holder's lifetime. A missing child ends binding with a
 * NullPointerException that names that child's resource.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.widget.RecordingView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView newAgain;

  @NonNull
  public final LinearLayout newAgainRoot;

  @NonNull
  public final LottieAnimationView playWaveLv;

  /**
   * bind only checks that this RecordingView exists; it does not configure it.
   */
  @NonNull
  public final RecordingView recordingView;

  /**
   * A Space draws nothing, but it is still a required view here, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space recordingViewCenterSpace;

  @NonNull
  public final ShapeImageView save;

  @NonNull
  public final LinearLayout saveRoot;

  @NonNull
  public final ObserverTextView saveTv;

  private ActivityAddVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView newAgain, @NonNull LinearLayout newAgainRoot,
      @NonNull LottieAnimationView playWaveLv, @NonNull RecordingView recordingView,
      @NonNull Space recordingViewCenterSpace, @NonNull ShapeImageView save,
      @NonNull LinearLayout saveRoot, @NonNull ObserverTextView saveTv) {
    this.rootView = rootView;
    this.newAgain = newAgain;
    this.newAgainRoot = newAgainRoot;
    this.playWaveLv = playWaveLv;
    this.recordingView = recordingView;
    this.recordingViewCenterSpace = recordingViewCenterSpace;
    this.save = save;
    this.saveRoot = saveRoot;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach=false, so the parent only shapes layout params; the
    // explicit addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before testing its lookup, so on a break id names the first missing
    // view. For example, if save_root is absent, the six views before it were found and the
    // message names save_root.
    missingId: {
      id = R.id.new_again;
      ShapeImageView newAgain = ViewBindings.findChildViewById(rootView, id);
      if (newAgain == null) {
        break missingId;
      }

      id = R.id.new_again_root;
      LinearLayout newAgainRoot = ViewBindings.findChildViewById(rootView, id);
      if (newAgainRoot == null) {
        break missingId;
      }

      id = R.id.play_wave_lv;
      LottieAnimationView playWaveLv = ViewBindings.findChildViewById(rootView, id);
      if (playWaveLv == null) {
        break missingId;
      }

      id = R.id.recording_view;
      RecordingView recordingView = ViewBindings.findChildViewById(rootView, id);
      if (recordingView == null) {
        break missingId;
      }

      id = R.id.recording_view_center_space;
      Space recordingViewCenterSpace = ViewBindings.findChildViewById(rootView, id);
      if (recordingViewCenterSpace == null) {
        break missingId;
      }

      id = R.id.save;
      ShapeImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_root;
      LinearLayout saveRoot = ViewBindings.findChildViewById(rootView, id);
      if (saveRoot == null) {
        break missingId;
      }

      id = R.id.save_tv;
      ObserverTextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      return new ActivityAddVoiceBinding((ConstraintLayout) rootView, newAgain, newAgainRoot,
          playWaveLv, recordingView, recordingViewCenterSpace, save, saveRoot, saveTv);
    }
    // This is reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

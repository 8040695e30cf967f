/*
 * Holds the ten views of the recording layout under a ConstraintLayout root: a plain View button,
 * several Lottie animations, an image, two text views and two constraint Groups. inflate always
 * ends in bind, which looks up every child by id in a fixed order and throws naming the first
 * missing one, so a returned binding never holds a null view. The Groups are ConstraintLayout
 * helpers that pass their visibility on to the views they reference. Toggling recordingRecordBtnGp
 * or recordingTimeRoot can therefore show or hide several views at once.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecordingViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods such as click listeners or visibility are available
   * without a cast.
   */
  @NonNull
  public final View recordingBtn;

  @NonNull
  public final LottieAnimationView recordingPlayBtnLt;

  /**
   * A Group draws nothing of its own. Its visibility and elevation are applied to the views it
   * references.
   */
  @NonNull
  public final Group recordingRecordBtnGp;

  @NonNull
  public final LottieAnimationView recordingRecordBtnLt;

  @NonNull
  public final ShapeImageView recordingRecordBtnLtImg;

  @NonNull
  public final ObserverTextView recordingTime;

  @NonNull
  public final LottieAnimationView recordingTimeLeftLv;

  @NonNull
  public final LottieAnimationView recordingTimeRightLv;

  @NonNull
  public final Group recordingTimeRoot;

  @NonNull
  public final ObserverTextView startTranscribe;

  private RecordingViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View recordingBtn, @NonNull LottieAnimationView recordingPlayBtnLt,
      @NonNull Group recordingRecordBtnGp, @NonNull LottieAnimationView recordingRecordBtnLt,
      @NonNull ShapeImageView recordingRecordBtnLtImg, @NonNull ObserverTextView recordingTime,
      @NonNull LottieAnimationView recordingTimeLeftLv,
      @NonNull LottieAnimationView recordingTimeRightLv, @NonNull Group recordingTimeRoot,
      @NonNull ObserverTextView startTranscribe) {
    this.rootView = rootView;
    this.recordingBtn = recordingBtn;
    this.recordingPlayBtnLt = recordingPlayBtnLt;
    this.recordingRecordBtnGp = recordingRecordBtnGp;
    this.recordingRecordBtnLt = recordingRecordBtnLt;
    this.recordingRecordBtnLtImg = recordingRecordBtnLtImg;
    this.recordingTime = recordingTime;
    this.recordingTimeLeftLv = recordingTimeLeftLv;
    this.recordingTimeRightLv = recordingTimeRightLv;
    this.recordingTimeRoot = recordingTimeRoot;
    this.startTranscribe = startTranscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.recording_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if the first six lookups succeed and
    // recording_time_left_lv is missing, the error names recording_time_left_lv and the remaining
    // three views are never looked up.
    missingId: {
      id = R.id.recording_btn;
      View recordingBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordingBtn == null) {
        break missingId;
      }

      id = R.id.recording_play_btn_lt;
      LottieAnimationView recordingPlayBtnLt = ViewBindings.findChildViewById(rootView, id);
      if (recordingPlayBtnLt == null) {
        break missingId;
      }

      id = R.id.recording_record_btn_gp;
      // A Group is looked up like any other child, so a missing Group id fails bind the same way a
      // missing visible view does.
      Group recordingRecordBtnGp = ViewBindings.findChildViewById(rootView, id);
      if (recordingRecordBtnGp == null) {
        break missingId;
      }

      id = R.id.recording_record_btn_lt;
      LottieAnimationView recordingRecordBtnLt = ViewBindings.findChildViewById(rootView, id);
      if (recordingRecordBtnLt == null) {
        break missingId;
      }

      id = R.id.recording_record_btn_lt_img;
      ShapeImageView recordingRecordBtnLtImg = ViewBindings.findChildViewById(rootView, id);
      if (recordingRecordBtnLtImg == null) {
        break missingId;
      }

      id = R.id.recording_time;
      ObserverTextView recordingTime = ViewBindings.findChildViewById(rootView, id);
      if (recordingTime == null) {
        break missingId;
      }

      id = R.id.recording_time_left_lv;
      LottieAnimationView recordingTimeLeftLv = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimeLeftLv == null) {
        break missingId;
      }

      id = R.id.recording_time_right_lv;
      LottieAnimationView recordingTimeRightLv = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimeRightLv == null) {
        break missingId;
      }

      id = R.id.recording_time_root;
      Group recordingTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimeRoot == null) {
        break missingId;
      }

      id = R.id.start_transcribe;
      ObserverTextView startTranscribe = ViewBindings.findChildViewById(rootView, id);
      if (startTranscribe == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, and the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new RecordingViewLayoutBinding((ConstraintLayout) rootView, recordingBtn,
          recordingPlayBtnLt, recordingRecordBtnGp, recordingRecordBtnLt, recordingRecordBtnLtImg,
          recordingTime, recordingTimeLeftLv, recordingTimeRightLv, recordingTimeRoot,
          startTranscribe);
    }
    // The message is built from the full resource name of the failed id; for example, it ends in
    // recording_btn if the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

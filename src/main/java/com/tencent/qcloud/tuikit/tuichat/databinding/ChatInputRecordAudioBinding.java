/*
 * Wraps the inflated chat_input_record_audio layout as a ViewBinding, with typed references to the
 * voice-input icon, the recording Chronometer, the RippleView and the tips text inside a
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to bind. bind
 * resolves each child by id and builds the instance through the private constructor. Callers may
 * also call bind directly on a view that is already inflated. Every public field is final and set
 * once, so the references stay tied to the tree the binding was built from.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatInputRecordAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatVoiceInput;

  @NonNull
  public final Chronometer recordingDuration;

  @NonNull
  public final RippleView recordingRipple;

  @NonNull
  public final TextView recordingTips;

  /**
   * Always the same object as rootView, because bind assigns the root to both fields rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout voiceRecordingView;

  private ChatInputRecordAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatVoiceInput, @NonNull Chronometer recordingDuration,
      @NonNull RippleView recordingRipple, @NonNull TextView recordingTips,
      @NonNull ConstraintLayout voiceRecordingView) {
    this.rootView = rootView;
    this.chatVoiceInput = chatVoiceInput;
    this.recordingDuration = recordingDuration;
    this.recordingRipple = recordingRipple;
    this.recordingTips = recordingTips;
    this.voiceRecordingView = voiceRecordingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
   * view itself when asked. Passing attachToParent true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ChatInputRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_input_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputRecordAudioBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to report the missing view's resource name.
    int id;
    missingId: {
      id = R.id.chat_voice_input;
      ImageView chatVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.recording_duration;
      Chronometer recordingDuration = ViewBindings.findChildViewById(rootView, id);
      if (recordingDuration == null) {
        break missingId;
      }

      id = R.id.recording_ripple;
      RippleView recordingRipple = ViewBindings.findChildViewById(rootView, id);
      if (recordingRipple == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast instead. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout voiceRecordingView = (ConstraintLayout) rootView;

      return new ChatInputRecordAudioBinding((ConstraintLayout) rootView, chatVoiceInput,
          recordingDuration, recordingRipple, recordingTips, voiceRecordingView);
    }
    // Example: if recording_duration is absent, id still holds R.id.recording_duration, so the
    // message names that entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

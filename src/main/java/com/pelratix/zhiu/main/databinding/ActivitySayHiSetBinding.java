/*
 * Wraps the activity_say_hi_set layout, a ScrollView root holding eleven required children: two
 * check boxes, a text field with its tips text, a RecordingView, and two image views each paired
 * with a LinearLayout. inflate builds the tree and hands it to bind, which resolves the children
 * one after another and either returns a fully populated binding or throws. Every public field is
 * final and set only through the private constructor, so a binding never exists with a child
 * missing.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.hjq.shape.view.ShapeImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.widget.RecordingView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySayHiSetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * newAgain and save are both ShapeImageView; each is paired with a LinearLayout field,
   * newAgainRoot and saveRoot, resolved under its own ID.
   */
  @NonNull
  public final ShapeImageView newAgain;

  @NonNull
  public final LinearLayout newAgainRoot;

  @NonNull
  public final RecordingView recordingView;

  @NonNull
  public final ShapeImageView save;

  @NonNull
  public final LinearLayout saveRoot;

  @NonNull
  public final ObserverTextView saveTv;

  @NonNull
  public final TextView sayHiSetVoiceSayhiHint;

  @NonNull
  public final AppCompatCheckBox voiceCb;

  @NonNull
  public final AppCompatCheckBox wordCb;

  @NonNull
  public final EditText wordEt;

  @NonNull
  public final TextView wordEtTips;

  private ActivitySayHiSetBinding(@NonNull ScrollView rootView, @NonNull ShapeImageView newAgain,
      @NonNull LinearLayout newAgainRoot, @NonNull RecordingView recordingView,
      @NonNull ShapeImageView save, @NonNull LinearLayout saveRoot,
      @NonNull ObserverTextView saveTv, @NonNull TextView sayHiSetVoiceSayhiHint,
      @NonNull AppCompatCheckBox voiceCb, @NonNull AppCompatCheckBox wordCb,
      @NonNull EditText wordEt, @NonNull TextView wordEtTips) {
    this.rootView = rootView;
    this.newAgain = newAgain;
    this.newAgainRoot = newAgainRoot;
    this.recordingView = recordingView;
    this.save = save;
    this.saveRoot = saveRoot;
    this.saveTv = saveTv;
    this.sayHiSetVoiceSayhiHint = sayHiSetVoiceSayhiHint;
    this.voiceCb = voiceCb;
    this.wordCb = wordCb;
    this.wordEt = wordEt;
    this.wordEtTips = wordEtTips;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySayHiSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySayHiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_say_hi_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySayHiSetBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in declaration order, each storing its ID in id first; the first null
    // result breaks out of the block and skips the rest, so only that one view is named in the
    // exception even if several are absent.
    missingId: {
      id = R.id.new_again;
      ShapeImageView newAgain = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (newAgain == null) {
        break missingId;
      }

      id = R.id.new_again_root;
      LinearLayout newAgainRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newAgainRoot == null) {
        break missingId;
      }

      id = R.id.recording_view;
      // The cast succeeds only if the view under recording_view is a RecordingView or a subclass;
      // otherwise a ClassCastException escapes instead of the missing-view error.
      RecordingView recordingView = (RecordingView) ViewBindings.findChildViewById(rootView, id);
      if (recordingView == null) {
        break missingId;
      }

      id = R.id.save;
      ShapeImageView save = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_root;
      LinearLayout saveRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveRoot == null) {
        break missingId;
      }

      id = R.id.save_tv;
      ObserverTextView saveTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.say_hi_set_voice_sayhi_hint;
      TextView sayHiSetVoiceSayhiHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sayHiSetVoiceSayhiHint == null) {
        break missingId;
      }

      id = R.id.voice_cb;
      AppCompatCheckBox voiceCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (voiceCb == null) {
        break missingId;
      }

      id = R.id.word_cb;
      AppCompatCheckBox wordCb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (wordCb == null) {
        break missingId;
      }

      id = R.id.word_et;
      EditText wordEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (wordEt == null) {
        break missingId;
      }

      id = R.id.word_et_tips;
      TextView wordEtTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordEtTips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast to ScrollView throws if
      // the view passed to bind has a different type.
      return new ActivitySayHiSetBinding((ScrollView) rootView, newAgain, newAgainRoot,
          recordingView, save, saveRoot, saveTv, sayHiSetVoiceSayhiHint, voiceCb, wordCb, wordEt,
          wordEtTips);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing word_et
    // yields a message ending in id/word_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

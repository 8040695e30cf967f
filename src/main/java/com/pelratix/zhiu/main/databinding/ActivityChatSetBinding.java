/*
 * Wraps the activity_chat_set layout, whose root is a ScrollView, and exposes six SysSetItemView
 * rows. inflate creates the tree and defers to bind, which finds each row by ID and only
 * constructs the holder when all six are present.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratix.zhiu.main.R;
import com.pelratix.zhiu.main.widget.SysSetItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatSetBinding implements ViewBinding {
  /**
   * The root type is ScrollView rather than ConstraintLayout, so the getRoot return type and the
   * cast in bind both use ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SysSetItemView msgPrice;

  @NonNull
  public final SysSetItemView sayHiSet;

  @NonNull
  public final SysSetItemView videoAnswer;

  @NonNull
  public final SysSetItemView videoPriceSet;

  @NonNull
  public final SysSetItemView voiceAnswer;

  @NonNull
  public final SysSetItemView voicePriceSet;

  /**
   * Takes rows already null-checked by bind; the private constructor means no other path can build
   * a holder with a missing row.
   */
  private ActivityChatSetBinding(@NonNull ScrollView rootView, @NonNull SysSetItemView msgPrice,
      @NonNull SysSetItemView sayHiSet, @NonNull SysSetItemView videoAnswer,
      @NonNull SysSetItemView videoPriceSet, @NonNull SysSetItemView voiceAnswer,
      @NonNull SysSetItemView voicePriceSet) {
    this.rootView = rootView;
    this.msgPrice = msgPrice;
    this.sayHiSet = sayHiSet;
    this.videoAnswer = videoAnswer;
    this.videoPriceSet = videoPriceSet;
    this.voiceAnswer = voiceAnswer;
    this.voicePriceSet = voicePriceSet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here and attaching is done by hand below; passing true for attachToParent
    // with a null parent is outside what this path supports.
    View root = inflater.inflate(R.layout.activity_chat_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSetBinding bind(@NonNull View rootView) {
    int id;
    // The rows are looked up in the order msg_price, say_hi_set, video_answer, video_price_set,
    // voice_answer, voice_price_set. The first absent one stops the search, and id keeps its value
    // for the message.
    missingId: {
      id = R.id.msg_price;
      SysSetItemView msgPrice = ViewBindings.findChildViewById(rootView, id);
      if (msgPrice == null) {
        break missingId;
      }

      id = R.id.say_hi_set;
      SysSetItemView sayHiSet = ViewBindings.findChildViewById(rootView, id);
      if (sayHiSet == null) {
        break missingId;
      }

      id = R.id.video_answer;
      SysSetItemView videoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (videoAnswer == null) {
        break missingId;
      }

      id = R.id.video_price_set;
      SysSetItemView videoPriceSet = ViewBindings.findChildViewById(rootView, id);
      if (videoPriceSet == null) {
        break missingId;
      }

      id = R.id.voice_answer;
      SysSetItemView voiceAnswer = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnswer == null) {
        break missingId;
      }

      id = R.id.voice_price_set;
      SysSetItemView voicePriceSet = ViewBindings.findChildViewById(rootView, id);
      if (voicePriceSet == null) {
        break missingId;
      }

      // All six rows are known non-null here; the cast fails with ClassCastException if the layout
      // root is not a ScrollView.
      return new ActivityChatSetBinding((ScrollView) rootView, msgPrice, sayHiSet, videoAnswer,
          videoPriceSet, voiceAnswer, voicePriceSet);
    }
    // Only reached through a break; the exception text carries the full resource name of the first
    // row that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

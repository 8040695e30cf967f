/*
 * Binds the chat_input_layout tree to sixteen required child views under a LinearLayout root.
 * These are the TIMMentionEditText input, seven ImageView buttons, the TextView sendBtn, the voice
 * input switch, the fast reply view, two ReplyPreviewBar instances and three container groups. The
 * inflate overloads create the tree and pass it to bind, which checks every id in turn and builds
 * the binding only when all sixteen are present. A layout missing any one of them cannot be bound.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.FastReplyView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.ReplyPreviewBar;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.TIMMentionEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatInputLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView audioCallBtn;

  public final ImageView captureBtn;

  public final TIMMentionEditText chatMessageInput;

  public final ImageView faceBtn;

  public final FastReplyView fastReplyView;

  public final ImageView giftBtn;

  /**
   * inputGroup, moreGroups and moreInputGroup are bound as ConstraintLayout, RelativeLayout and
   * LinearLayout, and bind casts to exactly these types.
   */
  public final ConstraintLayout inputGroup;

  public final ImageView moreBtn;

  public final RelativeLayout moreGroups;

  public final LinearLayout moreInputGroup;

  public final ImageView pictureBtn;

  /**
   * quotePreviewBar and replyPreviewBar share the ReplyPreviewBar type but come from the separate
   * ids quote_preview_bar and reply_preview_bar. Because of that, the casts would not catch the
   * two ids being swapped.
   */
  public final ReplyPreviewBar quotePreviewBar;

  public final ReplyPreviewBar replyPreviewBar;

  /**
   * sendBtn is a TextView, not an ImageView like the other buttons, so the cast in bind expects a
   * TextView at send_btn.
   */
  public final TextView sendBtn;

  public final ImageView videoCallBtn;

  public final ImageView voiceInputSwitch;

  /**
   * Parameters run in the same order as the lookups in bind and the field list. A new view must be
   * added in all three places, at the matching position in the constructor call.
   */
  private ChatInputLayoutBinding(LinearLayout rootView, ImageView audioCallBtn,
      ImageView captureBtn, TIMMentionEditText chatMessageInput,
      ImageView faceBtn, FastReplyView fastReplyView,
      ImageView giftBtn, ConstraintLayout inputGroup,
      ImageView moreBtn, RelativeLayout moreGroups,
      LinearLayout moreInputGroup, ImageView pictureBtn,
      ReplyPreviewBar quotePreviewBar, ReplyPreviewBar replyPreviewBar,
      TextView sendBtn, ImageView videoCallBtn,
      ImageView voiceInputSwitch) {
    this.rootView = rootView;
    this.audioCallBtn = audioCallBtn;
    this.captureBtn = captureBtn;
    this.chatMessageInput = chatMessageInput;
    this.faceBtn = faceBtn;
    this.fastReplyView = fastReplyView;
    this.giftBtn = giftBtn;
    this.inputGroup = inputGroup;
    this.moreBtn = moreBtn;
    this.moreGroups = moreGroups;
    this.moreInputGroup = moreInputGroup;
    this.pictureBtn = pictureBtn;
    this.quotePreviewBar = quotePreviewBar;
    this.replyPreviewBar = replyPreviewBar;
    this.sendBtn = sendBtn;
    this.videoCallBtn = videoCallBtn;
    this.voiceInputSwitch = voiceInputSwitch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatInputLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatInputLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatInputLayoutBinding bind(View rootView) {
    int id;
    // Lookups run in alphabetical id order and stop at the first null. For example, if
    // fast_reply_view is missing, id holds its value after four successful lookups, the remaining
    // eleven are skipped, and the message names fast_reply_view.
    missingId: {
      id = R.id.audio_call_btn;
      ImageView audioCallBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioCallBtn == null) {
        break missingId;
      }

      id = R.id.capture_btn;
      ImageView captureBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.chat_message_input;
      // The cast assumes the view at chat_message_input is a TIMMentionEditText. A plain EditText
      // there would throw ClassCastException, not the missing-view error.
      TIMMentionEditText chatMessageInput = (TIMMentionEditText) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.face_btn;
      ImageView faceBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (faceBtn == null) {
        break missingId;
      }

      id = R.id.fast_reply_view;
      FastReplyView fastReplyView = (FastReplyView) ViewBindings.findChildViewById(rootView, id);
      if (fastReplyView == null) {
        break missingId;
      }

      id = R.id.gift_btn;
      ImageView giftBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R.id.input_group;
      ConstraintLayout inputGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputGroup == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_groups;
      RelativeLayout moreGroups = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.more_input_group;
      LinearLayout moreInputGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreInputGroup == null) {
        break missingId;
      }

      id = R.id.picture_btn;
      ImageView pictureBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pictureBtn == null) {
        break missingId;
      }

      id = R.id.quote_preview_bar;
      ReplyPreviewBar quotePreviewBar = (ReplyPreviewBar) ViewBindings.findChildViewById(rootView, id);
      if (quotePreviewBar == null) {
        break missingId;
      }

      id = R.id.reply_preview_bar;
      ReplyPreviewBar replyPreviewBar = (ReplyPreviewBar) ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewBar == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.video_call_btn;
      ImageView videoCallBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoCallBtn == null) {
        break missingId;
      }

      id = R.id.voice_input_switch;
      ImageView voiceInputSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voiceInputSwitch == null) {
        break missingId;
      }

      // All sixteen references are non-null at this point, since any null lookup leaves the block
      // before the constructor is reached.
      return new ChatInputLayoutBinding((LinearLayout) rootView, audioCallBtn, captureBtn,
          chatMessageInput, faceBtn, fastReplyView, giftBtn, inputGroup, moreBtn, moreGroups,
          moreInputGroup, pictureBtn, quotePreviewBar, replyPreviewBar, sendBtn, videoCallBtn,
          voiceInputSwitch);
    }
    // This is reached only by a break. getResourceName renders the failed id as a full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

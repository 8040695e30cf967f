/*
 * Binds the message_adapter_item_content layout, a RelativeLayout tree, exposing twenty-three
 * public view fields. inflate builds the tree and delegates to bind. bind looks up twenty-two
 * child ids one by one and aliases the root for the remaining field. It stops at the first missing
 * id with an exception naming it. The private constructor only stores what bind found, so every
 * field of a returned instance is non-null and lies in the tree returned by getRoot.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuicore.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.reply.ChatFlowReactView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MessageAdapterItemContentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Declared as UnreadCountTextView, so bind's cast requires the layout to use that class for
   * audio_unread. A plain TextView there throws ClassCastException.
   */
  public final UnreadCountTextView audioUnread;

  public final TextView isReadTv;

  public final LinearLayout leftGetDiamondsAnmRoot;

  public final TextView leftGetDiamondsCount;

  /**
   * Like rightUserIconView, this must be a UserIconView in the layout, or the cast in bind fails.
   */
  public final UserIconView leftUserIconView;

  /**
   * This is not a child. bind assigns the root itself here, so it and getRoot are one object.
   */
  public final RelativeLayout messageContentLayout;

  public final ProgressBar messageSendingPb;

  public final ImageView messageStatusIv;

  public final TextView messageTopTimeTv;

  public final MaxWidthLinearLayout msgArea;

  public final LinearLayout msgAreaAndReply;

  public final MaxWidthFrameLayout msgContentFl;

  public final LinearLayout msgContentLl;

  public final TextView msgDetailTimeTv;

  public final LinearLayout msgReplyDetailFl;

  public final MaxWidthFrameLayout quoteContentFl;

  /**
   * bind casts reacts_view to ChatFlowReactView, so the layout must declare that exact type or a
   * subclass.
   */
  public final ChatFlowReactView reactsView;

  public final TextView replyNum;

  public final RelativeLayout rightGroupLayout;

  public final UserIconView rightUserIconView;

  public final CheckBox selectCheckbox;

  /**
   * Shares the MaxWidthFrameLayout type with msgContentFl and quoteContentFl. Each of the three
   * casts requires it.
   */
  public final MaxWidthFrameLayout translateContentFl;

  public final TextView userNameTv;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * stored as null.
   */
  private MessageAdapterItemContentBinding(RelativeLayout rootView,
      UnreadCountTextView audioUnread, TextView isReadTv,
      LinearLayout leftGetDiamondsAnmRoot, TextView leftGetDiamondsCount,
      UserIconView leftUserIconView, RelativeLayout messageContentLayout,
      ProgressBar messageSendingPb, ImageView messageStatusIv,
      TextView messageTopTimeTv, MaxWidthLinearLayout msgArea,
      LinearLayout msgAreaAndReply, MaxWidthFrameLayout msgContentFl,
      LinearLayout msgContentLl, TextView msgDetailTimeTv,
      LinearLayout msgReplyDetailFl, MaxWidthFrameLayout quoteContentFl,
      ChatFlowReactView reactsView, TextView replyNum,
      RelativeLayout rightGroupLayout, UserIconView rightUserIconView,
      CheckBox selectCheckbox, MaxWidthFrameLayout translateContentFl,
      TextView userNameTv) {
    this.rootView = rootView;
    this.audioUnread = audioUnread;
    this.isReadTv = isReadTv;
    this.leftGetDiamondsAnmRoot = leftGetDiamondsAnmRoot;
    this.leftGetDiamondsCount = leftGetDiamondsCount;
    this.leftUserIconView = leftUserIconView;
    this.messageContentLayout = messageContentLayout;
    this.messageSendingPb = messageSendingPb;
    this.messageStatusIv = messageStatusIv;
    this.messageTopTimeTv = messageTopTimeTv;
    this.msgArea = msgArea;
    this.msgAreaAndReply = msgAreaAndReply;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.msgDetailTimeTv = msgDetailTimeTv;
    this.msgReplyDetailFl = msgReplyDetailFl;
    this.quoteContentFl = quoteContentFl;
    this.reactsView = reactsView;
    this.replyNum = replyNum;
    this.rightGroupLayout = rightGroupLayout;
    this.rightUserIconView = rightUserIconView;
    this.selectCheckbox = selectCheckbox;
    this.translateContentFl = translateContentFl;
    this.userNameTv = userNameTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MessageAdapterItemContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed for layout params only, and attaching happens through addView below.
   * attachToParent true therefore needs a non-null parent; the one-argument overload passes null
   * with false, so it never attaches.
   */
  public static MessageAdapterItemContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order of field name. messageContentLayout takes its slot from
   * the root instead of a lookup. This order decides which id is reported when several are
   * missing.
   */
  public static MessageAdapterItemContentBinding bind(View rootView) {
    int id;
    // Any null lookup breaks here, skipping all later lookups, and leaves id set to the missing
    // resource for the message below.
    missingId: {
      id = R.id.audio_unread;
      UnreadCountTextView audioUnread = (UnreadCountTextView) ViewBindings.findChildViewById(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.left_get_diamonds_anm_root;
      LinearLayout leftGetDiamondsAnmRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftGetDiamondsAnmRoot == null) {
        break missingId;
      }

      id = R.id.left_get_diamonds_count;
      TextView leftGetDiamondsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftGetDiamondsCount == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      UserIconView leftUserIconView = (UserIconView) ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      // No lookup and no null check happen here. A root that is not a RelativeLayout throws
      // ClassCastException at this point, before the remaining ids are checked.
      RelativeLayout messageContentLayout = (RelativeLayout) rootView;

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (messageSendingPb == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.message_top_time_tv;
      TextView messageTopTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTopTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_area;
      MaxWidthLinearLayout msgArea = (MaxWidthLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgArea == null) {
        break missingId;
      }

      id = R.id.msg_area_and_reply;
      LinearLayout msgAreaAndReply = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgAreaAndReply == null) {
        break missingId;
      }

      // A view found under an id but of another type fails its cast with ClassCastException, not
      // the NullPointerException below. The same holds for every cast in this method.
      id = R.id.msg_content_fl;
      MaxWidthFrameLayout msgContentFl = (MaxWidthFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.msg_detail_time_tv;
      TextView msgDetailTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_reply_detail_fl;
      LinearLayout msgReplyDetailFl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgReplyDetailFl == null) {
        break missingId;
      }

      id = R.id.quote_content_fl;
      MaxWidthFrameLayout quoteContentFl = (MaxWidthFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (quoteContentFl == null) {
        break missingId;
      }

      id = R.id.reacts_view;
      ChatFlowReactView reactsView = (ChatFlowReactView) ViewBindings.findChildViewById(rootView, id);
      if (reactsView == null) {
        break missingId;
      }

      id = R.id.reply_num;
      TextView replyNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.right_group_layout;
      RelativeLayout rightGroupLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightGroupLayout == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      UserIconView rightUserIconView = (UserIconView) ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.translate_content_fl;
      MaxWidthFrameLayout translateContentFl = (MaxWidthFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (translateContentFl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast again for the root field. Both it and messageContentLayout refer to the
      // same RelativeLayout.
      return new MessageAdapterItemContentBinding((RelativeLayout) rootView, audioUnread, isReadTv,
          leftGetDiamondsAnmRoot, leftGetDiamondsCount, leftUserIconView, messageContentLayout,
          messageSendingPb, messageStatusIv, messageTopTimeTv, msgArea, msgAreaAndReply, msgContentFl,
          msgContentLl, msgDetailTimeTv, msgReplyDetailFl, quoteContentFl, reactsView, replyNum,
          rightGroupLayout, rightUserIconView, selectCheckbox, translateContentFl, userNameTv);
    }
    // If audio_unread through message_top_time_tv are found but msg_area is absent, id still holds
    // msg_area. The message then ends with a name of the form package:id/msg_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

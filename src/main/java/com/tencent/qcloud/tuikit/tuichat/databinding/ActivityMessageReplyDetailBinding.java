/*
 * Binds the activity_message_reply_detail layout to five required views: a divide line, a
 * MessageRecyclerView, a ReplyDetailsView, an InputView and a TitleBarLayout. They are exposed as
 * public final fields next to the LinearLayout root. The inflate overloads create the tree and
 * route it to bind, which looks up each id in a fixed order and builds the binding only when all
 * five are found. Each binding holds the views of one tree, and nothing is shared between
 * instances.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.reply.ReplyDetailsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMessageReplyDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View divideLine;

  public final MessageRecyclerView messageView;

  public final ReplyDetailsView repliesDetail;

  public final InputView replyInputLayout;

  public final TitleBarLayout replyTitle;

  private ActivityMessageReplyDetailBinding(LinearLayout rootView,
      View divideLine, MessageRecyclerView messageView,
      ReplyDetailsView repliesDetail, InputView replyInputLayout,
      TitleBarLayout replyTitle) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.messageView = messageView;
    this.repliesDetail = repliesDetail;
    this.replyInputLayout = replyInputLayout;
    this.replyTitle = replyTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMessageReplyDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessageReplyDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_reply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessageReplyDetailBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so when the block is left early it still holds the id
    // of the first view that came back null. The views after that one are never looked up.
    missingId: {
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.message_view;
      MessageRecyclerView messageView = (MessageRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.replies_detail;
      ReplyDetailsView repliesDetail = (ReplyDetailsView) ViewBindings.findChildViewById(rootView, id);
      if (repliesDetail == null) {
        break missingId;
      }

      id = R.id.reply_input_layout;
      InputView replyInputLayout = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (replyInputLayout == null) {
        break missingId;
      }

      id = R.id.reply_title;
      TitleBarLayout replyTitle = (TitleBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a tree whose root is another type
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityMessageReplyDetailBinding((LinearLayout) rootView, divideLine,
          messageView, repliesDetail, replyInputLayout, replyTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the missing view. For example, it names reply_title when the first four lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

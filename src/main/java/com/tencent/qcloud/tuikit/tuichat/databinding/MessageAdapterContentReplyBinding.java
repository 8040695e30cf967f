/*
 * Wraps the message_adapter_content_reply layout so callers reach its child views through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. Callers holding an existing tree can call bind directly. bind resolves every required
 * child once and either returns a complete instance or throws, naming the first id it could not
 * find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MaxWidthLinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MessageAdapterContentReplyBinding implements ViewBinding {
  private final MaxWidthLinearLayout rootView;

  public final LinearLayout originMsgAbsLayout;

  public final FrameLayout quoteFrameLayout;

  /**
   * This view is not looked up by id. bind takes the root itself, so this field and getRoot always
   * refer to the same view.
   */
  public final MaxWidthLinearLayout replyContainer;

  public final TextView replyContentTv;

  public final View replyLine;

  public final TextView senderTv;

  private MessageAdapterContentReplyBinding(MaxWidthLinearLayout rootView,
      LinearLayout originMsgAbsLayout, FrameLayout quoteFrameLayout,
      MaxWidthLinearLayout replyContainer, TextView replyContentTv,
      View replyLine, TextView senderTv) {
    this.rootView = rootView;
    this.originMsgAbsLayout = originMsgAbsLayout;
    this.quoteFrameLayout = quoteFrameLayout;
    this.replyContainer = replyContainer;
    this.replyContentTv = replyContentTv;
    this.replyLine = replyLine;
    this.senderTv = senderTv;
  }

  @Override
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's XML layout
   * params are dropped until a container supplies its own.
   */
  public static MessageAdapterContentReplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageAdapterContentReplyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand below. The parent is still given
    // so the inflater can create matching layout params. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.message_adapter_content_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageAdapterContentReplyBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing
    // resource. Only a tree holding all five ids reaches the return.
    missingId: {
      id = R.id.origin_msg_abs_layout;
      LinearLayout originMsgAbsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (originMsgAbsLayout == null) {
        break missingId;
      }

      id = R.id.quote_frame_layout;
      FrameLayout quoteFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (quoteFrameLayout == null) {
        break missingId;
      }

      // The root must be a MaxWidthLinearLayout. Otherwise this cast throws ClassCastException,
      // not the missing-view error.
      MaxWidthLinearLayout replyContainer = (MaxWidthLinearLayout) rootView;

      id = R.id.reply_content_tv;
      TextView replyContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.reply_line;
      View replyLine = ViewBindings.findChildViewById(rootView, id);
      if (replyLine == null) {
        break missingId;
      }

      id = R.id.sender_tv;
      TextView senderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderTv == null) {
        break missingId;
      }

      return new MessageAdapterContentReplyBinding((MaxWidthLinearLayout) rootView,
          originMsgAbsLayout, quoteFrameLayout, replyContainer, replyContentTv, replyLine,
          senderTv);
    }
    // A tree holding the first three ids but lacking reply_line reports a name of the form
    // package:id/reply_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

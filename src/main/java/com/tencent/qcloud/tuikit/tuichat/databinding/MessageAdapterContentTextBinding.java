/*
 * Binds the message_adapter_content_text layout, a FrameLayout root holding a single required
 * TextView. inflate builds the tree and delegates to bind, which returns an instance only if
 * msg_body_tv is present.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MessageAdapterContentTextBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView msgBodyTv;

  /**
   * This field is the root view itself, cast in bind, not a separately found child.
   */
  public final FrameLayout textFrame;

  private MessageAdapterContentTextBinding(FrameLayout rootView,
      TextView msgBodyTv, FrameLayout textFrame) {
    this.rootView = rootView;
    this.msgBodyTv = msgBodyTv;
    this.textFrame = textFrame;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MessageAdapterContentTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than by the inflater. A true attachToParent therefore
   * needs a non-null parent.
   */
  public static MessageAdapterContentTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageAdapterContentTextBinding bind(View rootView) {
    int id;
    // A missing msg_body_tv leaves the block with id set, so the code after it names that id in
    // the exception.
    missingId: {
      id = R.id.msg_body_tv;
      TextView msgBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast fails with ClassCastException before any
      // instance is built.
      FrameLayout textFrame = (FrameLayout) rootView;

      return new MessageAdapterContentTextBinding((FrameLayout) rootView, msgBodyTv, textFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chat_input_fast_reply_layout tree: a ConstraintLayout root and the fastReplyRv
 * RecyclerView, its only required child. Callers either build it with inflate, which routes the
 * new tree through bind, or call bind directly on a tree already in place.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatInputFastReplyLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView fastReplyRv;

  private ChatInputFastReplyLayoutBinding(ConstraintLayout rootView,
      RecyclerView fastReplyRv) {
    this.rootView = rootView;
    this.fastReplyRv = fastReplyRv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChatInputFastReplyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatInputFastReplyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_input_fast_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatInputFastReplyLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fast_reply_rv;
      RecyclerView fastReplyRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fastReplyRv == null) {
        break missingId;
      }

      // getRoot is declared to return ConstraintLayout, matching this cast. bind fails with
      // ClassCastException if the root is another type, and with the NullPointerException below if
      // fast_reply_rv is absent.
      return new ChatInputFastReplyLayoutBinding((ConstraintLayout) rootView, fastReplyRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

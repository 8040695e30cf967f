/*
 * Binds the message_adapter_item_empty layout: a RelativeLayout root with a required TextView,
 * message_top_time_tv, and a required FrameLayout, msg_content_fl. inflate creates the tree and
 * passes it to bind. bind checks the two ids in that order and either returns an instance holding
 * both, or throws with the name of the first one absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MessageAdapterItemEmptyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView messageTopTimeTv;

  public final FrameLayout msgContentFl;

  private MessageAdapterItemEmptyBinding(RelativeLayout rootView,
      TextView messageTopTimeTv, FrameLayout msgContentFl) {
    this.rootView = rootView;
    this.messageTopTimeTv = messageTopTimeTv;
    this.msgContentFl = msgContentFl;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MessageAdapterItemEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached by the inflater. When attachToParent is true, this method adds
   * the root to parent itself, which therefore must not be null.
   */
  public static MessageAdapterItemEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageAdapterItemEmptyBinding bind(View rootView) {
    int id;
    // If both ids are missing, only message_top_time_tv is reported, since its break skips the
    // second lookup.
    missingId: {
      id = R.id.message_top_time_tv;
      TextView messageTopTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTopTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      // The root is cast last, so a non-RelativeLayout root throws ClassCastException only after
      // both children are found.
      return new MessageAdapterItemEmptyBinding((RelativeLayout) rootView, messageTopTimeTv,
          msgContentFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

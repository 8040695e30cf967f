/*
 * Binds the message_adapter_content_tips layout, exposing two required TextViews under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind looks up chat_tips_tv and
 * then re_edit, and a missing one aborts with an exception carrying its resource name.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MessageAdapterContentTipsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView chatTipsTv;

  public final TextView reEdit;

  private MessageAdapterContentTipsBinding(LinearLayout rootView,
      TextView chatTipsTv, TextView reEdit) {
    this.rootView = rootView;
    this.chatTipsTv = chatTipsTv;
    this.reEdit = reEdit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageAdapterContentTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params unless attachToParent is true. In that case it
   * must be non-null, because addView is called on it.
   */
  public static MessageAdapterContentTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageAdapterContentTipsBinding bind(View rootView) {
    int id;
    // The lookup order decides the report: if both ids are absent, only chat_tips_tv is named,
    // because the first break skips the second lookup.
    missingId: {
      id = R.id.chat_tips_tv;
      TextView chatTipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTipsTv == null) {
        break missingId;
      }

      id = R.id.re_edit;
      TextView reEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reEdit == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new MessageAdapterContentTipsBinding((LinearLayout) rootView, chatTipsTv, reEdit);
    }
    // getResourceName yields the full package:id/entry form, so the message shows which layout id
    // was missing, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

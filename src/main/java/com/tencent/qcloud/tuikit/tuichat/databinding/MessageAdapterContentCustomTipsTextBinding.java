/*
 * Gives typed access to the custom tips message layout: a FrameLayout holding one span-aware text
 * view. inflate builds the layout without attaching it, adds it to the parent only when asked,
 * then passes it to bind. bind finds the text view by its id and wraps the root and that view
 * together.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.span.QMUISpanTouchFixTextView;

public final class MessageAdapterContentCustomTipsTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUISpanTouchFixTextView msgBodyTv;

  private MessageAdapterContentCustomTipsTextBinding(@NonNull FrameLayout rootView, @NonNull QMUISpanTouchFixTextView msgBodyTv) {
    this.rootView = rootView;
    this.msgBodyTv = msgBodyTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentCustomTipsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentCustomTipsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_custom_tips_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentCustomTipsTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one shared error path. The id is kept in
    // the outer variable so that path can name the missing view by its resource name: a layout
    // lacking msg_body_tv throws with that name in the message.
    missingId: {
      id = R.id.msg_body_tv;
      QMUISpanTouchFixTextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      return new MessageAdapterContentCustomTipsTextBinding((FrameLayout) rootView, msgBodyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

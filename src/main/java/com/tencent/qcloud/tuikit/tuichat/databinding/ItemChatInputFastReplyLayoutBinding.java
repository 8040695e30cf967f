/*
 * Gives typed access to the fast-reply item layout, whose root is itself the single TextView.
 * inflate builds the view from the layout resource, adds it to the parent only when asked, and
 * hands it to bind. bind wraps the view so that both the root and the reply text field point at
 * the same TextView.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ItemChatInputFastReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemChatInputFastReplyTv;

  private ItemChatInputFastReplyLayoutBinding(@NonNull TextView rootView, @NonNull TextView itemChatInputFastReplyTv) {
    this.rootView = rootView;
    this.itemChatInputFastReplyTv = itemChatInputFastReplyTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatInputFastReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInputFastReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_input_fast_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatInputFastReplyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
      // The layout has no child views, so the root itself is the reply text. A root that is not a
      // TextView fails here with a ClassCastException.
      TextView itemChatInputFastReplyTv = (TextView) rootView;
    return new ItemChatInputFastReplyLayoutBinding((TextView) rootView, itemChatInputFastReplyTv);
  }
}

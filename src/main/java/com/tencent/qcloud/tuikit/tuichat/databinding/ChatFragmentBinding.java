/*
 * Binds the chat_fragment layout: a LinearLayout root wrapping one required ChatView, exposed as
 * chatLayout. The inflate overloads build the tree and hand it to bind, which checks for
 * chat_layout and throws a NullPointerException naming it when it is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ChatView chatLayout;

  private ChatFragmentBinding(LinearLayout rootView, ChatView chatLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    // Adding here, after inflation, means a call with attachToParent true and a null parent fails
    // with a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chat_layout;
      ChatView chatLayout = (ChatView) ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      return new ChatFragmentBinding((LinearLayout) rootView, chatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

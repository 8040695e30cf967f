/*
 * Binds the chat_input_layout_actoin layout, a LinearLayout pairing an ImageView and a TextView,
 * so callers can reach both views of one entry. inflate builds the tree and calls bind. bind looks
 * up imageView, then textView, and builds the binding only if both are present; otherwise it
 * throws, naming the first missing id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatInputLayoutActoinBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageView;

  public final TextView textView;

  private ChatInputLayoutActoinBinding(LinearLayout rootView,
      ImageView imageView, TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatInputLayoutActoinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatInputLayoutActoinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The new tree is attached later by
    // addView, so it is never added twice.
    View root = inflater.inflate(R.layout.chat_input_layout_actoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatInputLayoutActoinBinding bind(View rootView) {
    int id;
    missingId: {
      // These ids are camelCase, unlike the other layouts here, so the error text carries
      // imageView or textView exactly as the ids are spelled.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ChatInputLayoutActoinBinding((LinearLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

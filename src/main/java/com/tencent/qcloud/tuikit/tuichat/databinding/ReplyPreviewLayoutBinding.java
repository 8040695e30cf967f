/*
 * Binds reply_preview_layout: inflate creates the RelativeLayout root and bind resolves
 * reply_close_btn and reply_text, returning a binding only when both exist. No listener or text is
 * set here; callers wire the close button and fill in the text after binding.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplyPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView replyCloseBtn;

  @NonNull
  public final TextView replyText;

  private ReplyPreviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView replyCloseBtn, @NonNull TextView replyText) {
    this.rootView = rootView;
    this.replyCloseBtn = replyCloseBtn;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this root; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.reply_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reply_close_btn;
      ImageView replyCloseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (replyCloseBtn == null) {
        break missingId;
      }

      id = R.id.reply_text;
      TextView replyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another root type throws ClassCastException even
      // though both children were found.
      return new ReplyPreviewLayoutBinding((RelativeLayout) rootView, replyCloseBtn, replyText);
    }
    // id still holds whichever of the two lookups returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the message_adapter_content_trtc layout: a LinearLayout root with two required TextViews,
 * msg_tv_live_name and msg_tv_live_status. inflate creates the tree and passes it to bind. bind
 * succeeds only when both children exist, so neither field of a returned instance is ever null.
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

public final class MessageAdapterContentTrtcBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView msgTvLiveName;

  public final TextView msgTvLiveStatus;

  private MessageAdapterContentTrtcBinding(LinearLayout rootView,
      TextView msgTvLiveName, TextView msgTvLiveStatus) {
    this.rootView = rootView;
    this.msgTvLiveName = msgTvLiveName;
    this.msgTvLiveStatus = msgTvLiveStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MessageAdapterContentTrtcBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. This method calls addView on parent when asked,
   * so a null parent with attachToParent true fails there.
   */
  public static MessageAdapterContentTrtcBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_trtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageAdapterContentTrtcBinding bind(View rootView) {
    int id;
    // Breaking out of this block is the only route to the exception. Each break leaves id at the
    // lookup that returned null.
    missingId: {
      id = R.id.msg_tv_live_name;
      TextView msgTvLiveName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgTvLiveName == null) {
        break missingId;
      }

      // Reached only when msg_tv_live_name was found. A tree lacking both ids reports
      // msg_tv_live_name.
      id = R.id.msg_tv_live_status;
      TextView msgTvLiveStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgTvLiveStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise the cast throws ClassCastException, not the
      // missing-view exception.
      return new MessageAdapterContentTrtcBinding((LinearLayout) rootView, msgTvLiveName,
          msgTvLiveStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

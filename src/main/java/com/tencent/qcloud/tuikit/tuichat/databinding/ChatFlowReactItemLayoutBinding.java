/*
 * Binds one chat_flow_react_item_layout tree, a LinearLayout holding the faceIv image and the
 * usersTv text, for code that fills those two views. inflate creates the tree and passes it to
 * bind. bind resolves face_iv first, then users_tv, and builds the binding only when both exist.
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

public final class ChatFlowReactItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView faceIv;

  public final TextView usersTv;

  private ChatFlowReactItemLayoutBinding(LinearLayout rootView, ImageView faceIv,
      TextView usersTv) {
    this.rootView = rootView;
    this.faceIv = faceIv;
    this.usersTv = usersTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatFlowReactItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatFlowReactItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. bind
    // needs that, since it casts the root to LinearLayout.
    View root = inflater.inflate(R.layout.chat_flow_react_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatFlowReactItemLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.face_iv;
      ImageView faceIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (faceIv == null) {
        break missingId;
      }

      // This is reached only after face_iv was found. If users_tv is absent, id already holds its
      // value, so the error names users_tv.
      id = R.id.users_tv;
      TextView usersTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usersTv == null) {
        break missingId;
      }

      return new ChatFlowReactItemLayoutBinding((LinearLayout) rootView, faceIv, usersTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

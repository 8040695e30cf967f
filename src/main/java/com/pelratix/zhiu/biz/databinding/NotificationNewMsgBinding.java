/*
 * Holds the views of the new-message notification layout: a head image and a name text under a
 * ShapeConstraintLayout root. inflate always ends in bind, which looks up the two children by id
 * in order and throws naming the first missing one, so a returned binding never holds a null view.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationNewMsgBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ntfNewMsgHead;

  @NonNull
  public final ObserverTextView ntfNewMsgName;

  private NotificationNewMsgBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ntfNewMsgHead, @NonNull ObserverTextView ntfNewMsgName) {
    this.rootView = rootView;
    this.ntfNewMsgHead = ntfNewMsgHead;
    this.ntfNewMsgName = ntfNewMsgName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.notification_new_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationNewMsgBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup. If ntf_new_msg_head is found and ntf_new_msg_name is
    // not, the message ends with the full resource name of ntf_new_msg_name.
    missingId: {
      id = R.id.ntf_new_msg_head;
      AppCompatImageView ntfNewMsgHead = ViewBindings.findChildViewById(rootView, id);
      if (ntfNewMsgHead == null) {
        break missingId;
      }

      id = R.id.ntf_new_msg_name;
      ObserverTextView ntfNewMsgName = ViewBindings.findChildViewById(rootView, id);
      if (ntfNewMsgName == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a ShapeConstraintLayout.
      return new NotificationNewMsgBinding((ShapeConstraintLayout) rootView, ntfNewMsgHead,
          ntfNewMsgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds chat_menu_face_item_layout, a FrameLayout root wrapping one ImageView. inflate passes the
 * inflated root to bind, which finds the image by id and returns the binding, or throws naming
 * face_iv if it is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatMenuFaceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView faceIv;

  private ChatMenuFaceItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView faceIv) {
    this.rootView = rootView;
    this.faceIv = faceIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMenuFaceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the item gets layout params from the parent without
   * being added, which RecyclerView requires of item views.
   */
  @NonNull
  public static ChatMenuFaceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_menu_face_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMenuFaceItemLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to report the missing view's resource name.
    int id;
    missingId: {
      id = R.id.face_iv;
      // face_iv is looked up only below the FrameLayout, so a root that itself carried that id
      // would not match.
      ImageView faceIv = ViewBindings.findChildViewById(rootView, id);
      if (faceIv == null) {
        break missingId;
      }

      return new ChatMenuFaceItemLayoutBinding((FrameLayout) rootView, faceIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

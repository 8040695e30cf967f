/*
 * Typed view holder for the chat_page_complete_information_tips_root_layout layout, whose root is
 * a ShapeConstraintLayout containing a close image and a ShapeTextView. It can be built standalone
 * through inflate, or through bind on an already inflated child, as ActivityC2cChatBinding does.
 * bind casts the root before any lookup and then requires both children. A missing child raises a
 * NullPointerException naming its id.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.im.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatPageCompleteInformationTipsRootLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as the one getRoot returns. bind fills it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final ShapeConstraintLayout chatPageCompleteInformationTipsRoot;

  @NonNull
  public final AppCompatImageView completeInformationTipsCloseIv;

  @NonNull
  public final ShapeTextView goCompleteInformationTv;

  private ChatPageCompleteInformationTipsRootLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout chatPageCompleteInformationTipsRoot,
      @NonNull AppCompatImageView completeInformationTipsCloseIv,
      @NonNull ShapeTextView goCompleteInformationTv) {
    this.rootView = rootView;
    this.chatPageCompleteInformationTipsRoot = chatPageCompleteInformationTipsRoot;
    this.completeInformationTipsCloseIv = completeInformationTipsCloseIv;
    this.goCompleteInformationTv = goCompleteInformationTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPageCompleteInformationTipsRootLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPageCompleteInformationTipsRootLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.chat_page_complete_information_tips_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPageCompleteInformationTipsRootLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before either
      // child is searched. When ActivityC2cChatBinding calls this, rootView is its child found
      // under chat_page_complete_information_tips_root_layout.
      ShapeConstraintLayout chatPageCompleteInformationTipsRoot = (ShapeConstraintLayout) rootView;

      // From here on, id tracks the current lookup, so a break leaves the missing id for the
      // message below.
      id = R.id.complete_information_tips_close_iv;
      AppCompatImageView completeInformationTipsCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (completeInformationTipsCloseIv == null) {
        break missingId;
      }

      id = R.id.go_complete_information_tv;
      ShapeTextView goCompleteInformationTv = ViewBindings.findChildViewById(rootView, id);
      if (goCompleteInformationTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as
      // chatPageCompleteInformationTipsRoot, so both fields refer to the same view.
      return new ChatPageCompleteInformationTipsRootLayoutBinding((ShapeConstraintLayout) rootView,
          chatPageCompleteInformationTipsRoot, completeInformationTipsCloseIv,
          goCompleteInformationTv);
    }
    // For example, a missing close icon gives a message ending in
    // id/complete_information_tips_close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

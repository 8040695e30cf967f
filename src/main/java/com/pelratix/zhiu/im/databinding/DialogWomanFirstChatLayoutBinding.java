/*
 * Binds the dialog_woman_first_chat_layout layout. Its ConstraintLayout root is exposed twice,
 * through getRoot and as womanFirstChatTipsRoot, alongside one ShapeTextView child. inflate and
 * bind follow the same path as the other bindings: inflate, optionally attach, then resolve the
 * child by id.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.im.R;

public final class DialogWomanFirstChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout instance as rootView, since bind assigns both from its
   * argument.
   */
  @NonNull
  public final ConstraintLayout womanFirstChatTipsRoot;

  @NonNull
  public final ShapeTextView womanFirstChatTipsTv;

  private DialogWomanFirstChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout womanFirstChatTipsRoot,
      @NonNull ShapeTextView womanFirstChatTipsTv) {
    this.rootView = rootView;
    this.womanFirstChatTipsRoot = womanFirstChatTipsRoot;
    this.womanFirstChatTipsTv = womanFirstChatTipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWomanFirstChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWomanFirstChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching, if requested, is done by addView
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_woman_first_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWomanFirstChatLayoutBinding bind(@NonNull View rootView) {
    // The root view doubles as the tips root container.
    ConstraintLayout womanFirstChatTipsRoot = (ConstraintLayout) rootView;

    int id;
    // The cast above runs before this block. A root of another type therefore fails with
    // ClassCastException before any id is searched, rather than with the missing-view exception.
    missingId: {
      id = R.id.woman_first_chat_tips_tv;
      ShapeTextView womanFirstChatTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (womanFirstChatTipsTv == null) {
        break missingId;
      }

      // The same root object is passed as both the first and second arguments.
      return new DialogWomanFirstChatLayoutBinding((ConstraintLayout) rootView,
          womanFirstChatTipsRoot, womanFirstChatTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

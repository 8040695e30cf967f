/*
 * Typed view holder for the activity_c2c_chat layout, with a ConstraintLayout root. inflate builds
 * the view tree and hands it to bind. bind looks up each required child by id and passes them to
 * the private constructor. The nested tips layout is not a plain view: it is wrapped through
 * ChatPageCompleteInformationTipsRootLayoutBinding.bind, so that layout's own required children
 * are checked during this bind as well. A missing required view makes the whole bind fail with a
 * NullPointerException that names the id, so every field of a returned instance is set.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.im.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityC2cChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than a view. Its root is the child found under the
   * chat_page_complete_information_tips_root_layout id.
   */
  @NonNull
  public final ChatPageCompleteInformationTipsRootLayoutBinding chatPageCompleteInformationTipsRootLayout;

  @NonNull
  public final FrameLayout chatView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView topBg;

  private ActivityC2cChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatPageCompleteInformationTipsRootLayoutBinding chatPageCompleteInformationTipsRootLayout,
      @NonNull FrameLayout chatView, @NonNull View statusBar, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.chatPageCompleteInformationTipsRootLayout = chatPageCompleteInformationTipsRootLayout;
    this.chatView = chatView;
    this.statusBar = statusBar;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // next step, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_c2c_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityC2cChatBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first
    // missing view. For example, if chat_view is absent, the message ends with chat_view's
    // resource name and status_bar is never searched.
    missingId: {
      id = R.id.chat_page_complete_information_tips_root_layout;
      View chatPageCompleteInformationTipsRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatPageCompleteInformationTipsRootLayout == null) {
        break missingId;
      }
      // This nested bind can throw for its own missing children before chat_view is ever looked
      // up.
      ChatPageCompleteInformationTipsRootLayoutBinding binding_chatPageCompleteInformationTipsRootLayout = ChatPageCompleteInformationTipsRootLayoutBinding.bind(chatPageCompleteInformationTipsRootLayout);

      id = R.id.chat_view;
      FrameLayout chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityC2cChatBinding((ConstraintLayout) rootView,
          binding_chatPageCompleteInformationTipsRootLayout, chatView, statusBar, topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

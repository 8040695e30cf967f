/*
 * Gives typed access to the views of the conversation list item layout, so callers don't look each
 * one up themselves. Both inflate overloads always end in bind, and callers that already hold an
 * inflated root can call bind directly. bind checks five child views in a fixed order and stops at
 * the first one that is absent, reporting its resource name. The root ConstraintLayout is exposed
 * twice, as getRoot() and as itemConList. All fields are final, so a binding never changes after
 * bind returns it.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

public final class ItemConversationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverTextView chatListContent;

  @NonNull
  public final ImageView chatListImg;

  @NonNull
  public final ObserverTextView chatListName;

  @NonNull
  public final View chatListOnlineType;

  @NonNull
  public final ObserverTextView chatListTime;

  /**
   * This is the same ConstraintLayout object as rootView, not a separate child, so layout changes
   * made through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout itemConList;

  private ItemConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverTextView chatListContent, @NonNull ImageView chatListImg,
      @NonNull ObserverTextView chatListName, @NonNull View chatListOnlineType,
      @NonNull ObserverTextView chatListTime, @NonNull ConstraintLayout itemConList) {
    this.rootView = rootView;
    this.chatListContent = chatListContent;
    this.chatListImg = chatListImg;
    this.chatListName = chatListName;
    this.chatListOnlineType = chatListOnlineType;
    this.chatListTime = chatListTime;
    this.itemConList = itemConList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_* attributes, so the
    // returned root has no layout params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach set to false, even when a parent is given, so it returns the
    // layout's own root. With true it would return the parent, and bind would search and cast the
    // wrong view. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_conversation_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Any missing view breaks out of this labelled block to the throw below; only when all five
    // are found does the block return. The lookup order decides which id is reported: if
    // chat_list_name and chat_list_time are both absent, the message names chat_list_name and
    // chat_list_time is never searched.
    missingId: {
      id = R.id.chat_list_content;
      ObserverTextView chatListContent = ViewBindings.findChildViewById(rootView, id);
      if (chatListContent == null) {
        break missingId;
      }

      id = R.id.chat_list_img;
      ImageView chatListImg = ViewBindings.findChildViewById(rootView, id);
      if (chatListImg == null) {
        break missingId;
      }

      id = R.id.chat_list_name;
      ObserverTextView chatListName = ViewBindings.findChildViewById(rootView, id);
      if (chatListName == null) {
        break missingId;
      }

      id = R.id.chat_list_online_type;
      View chatListOnlineType = ViewBindings.findChildViewById(rootView, id);
      if (chatListOnlineType == null) {
        break missingId;
      }

      id = R.id.chat_list_time;
      ObserverTextView chatListTime = ViewBindings.findChildViewById(rootView, id);
      if (chatListTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs after all five lookups, so a missing
      // child is reported before a wrong root type raises ClassCastException.
      ConstraintLayout itemConList = (ConstraintLayout) rootView;

      return new ItemConversationListBinding((ConstraintLayout) rootView, chatListContent,
          chatListImg, chatListName, chatListOnlineType, chatListTime, itemConList);
    }
    // getResourceName gives the "package:id/entry" form, so a missing chat_list_time produces
    // "Missing required view with ID: <package>:id/chat_list_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

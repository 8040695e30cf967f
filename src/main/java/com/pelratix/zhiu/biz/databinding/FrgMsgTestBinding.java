/*
 * Binds the frg_msg_test layout: an ObserverTextView named btn, two image icons, a
 * PageRefreshLayout, a RecyclerView and a nested ConstraintLayout. inflate builds the view tree
 * and hands the root to bind, which checks every child and either returns a filled holder or
 * throws. The nested msgTopRoot is a separate view from the root returned by getRoot. Both happen
 * to be ConstraintLayouts, so code that needs the outer container must use getRoot.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrgMsgTestBinding implements ViewBinding {
  /**
   * The outermost view, separate from msgTopRoot. bind casts the passed root to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ObserverTextView btn;

  public final AppCompatImageView clearUnread;

  public final AppCompatImageView friends;

  /**
   * Typed as the brv library's PageRefreshLayout. bind casts to this class, so the layout must
   * declare message_ref with that type.
   */
  public final PageRefreshLayout messageRef;

  public final RecyclerView messageRv;

  /**
   * A ConstraintLayout found by id somewhere beneath the root, so it is never the root itself.
   */
  public final ConstraintLayout msgTopRoot;

  private FrgMsgTestBinding(ConstraintLayout rootView, ObserverTextView btn,
      AppCompatImageView clearUnread, AppCompatImageView friends,
      PageRefreshLayout messageRef, RecyclerView messageRv,
      ConstraintLayout msgTopRoot) {
    this.rootView = rootView;
    this.btn = btn;
    this.clearUnread = clearUnread;
    this.friends = friends;
    this.messageRef = messageRef;
    this.messageRv = messageRv;
    this.msgTopRoot = msgTopRoot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FrgMsgTestBinding inflate(LayoutInflater inflater) {
    // Detached inflation: no parent for layout params, and nothing attached.
    return inflate(inflater, null, false);
  }

  public static FrgMsgTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. Attaching is done by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_msg_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgMsgTestBinding bind(View rootView) {
    // Keeps the id of the current lookup, so the error path can name the missing view.
    int id;
    // Six lookups in order: btn, clear_unread, friends, message_ref, message_rv, msg_top_root. The
    // first null stops the rest.
    missingId: {
      id = R.id.btn;
      ObserverTextView btn = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.clear_unread;
      AppCompatImageView clearUnread = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearUnread == null) {
        break missingId;
      }

      id = R.id.friends;
      AppCompatImageView friends = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.message_ref;
      PageRefreshLayout messageRef = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageRef == null) {
        break missingId;
      }

      id = R.id.message_rv;
      RecyclerView messageRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageRv == null) {
        break missingId;
      }

      id = R.id.msg_top_root;
      // Looked up last. A layout missing only this inner container fails here, after all other
      // views have resolved.
      ConstraintLayout msgTopRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgTopRoot == null) {
        break missingId;
      }

      return new FrgMsgTestBinding((ConstraintLayout) rootView, btn, clearUnread, friends,
          messageRef, messageRv, msgTopRoot);
    }
    // Only reached through a break. Converts the stored id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

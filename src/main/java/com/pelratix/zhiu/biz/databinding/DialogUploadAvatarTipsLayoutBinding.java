/*
 * Binds the dialog_upload_avatar_tips_layout layout: a close icon, a sample image and a plain
 * TextView used as the submit control. inflate builds the tree and passes its root to bind. bind
 * finds the three children in order and fails on the first one that is missing. The holder's
 * fields are final and set only through bind.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUploadAvatarTipsLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to ShapeConstraintLayout, so the layout's root
   * element must have that type.
   */
  private final ShapeConstraintLayout rootView;

  public final AppCompatImageView dialogClose;

  public final AppCompatImageView sampleImg;

  public final TextView submit;

  private DialogUploadAvatarTipsLayoutBinding(ShapeConstraintLayout rootView,
      AppCompatImageView dialogClose, AppCompatImageView sampleImg,
      TextView submit) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.sampleImg = sampleImg;
    this.submit = submit;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogUploadAvatarTipsLayoutBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static DialogUploadAvatarTipsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root. When attachToParent is true, the root
    // is added to a parent that must not be null.
    View root = inflater.inflate(R.layout.dialog_upload_avatar_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUploadAvatarTipsLayoutBinding bind(View rootView) {
    // Keeps the last attempted id so the failure message can name it.
    int id;
    // The three lookups run in order: dialog_close, sample_img, then submit. Any null result exits
    // the block and skips construction.
    missingId: {
      id = R.id.dialog_close;
      AppCompatImageView dialogClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.sample_img;
      AppCompatImageView sampleImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sampleImg == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new DialogUploadAvatarTipsLayoutBinding((ShapeConstraintLayout) rootView, dialogClose,
          sampleImg, submit);
    }
    // Resolves the failed id to its resource name, e.g. an entry ending in id/sample_img, and
    // throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

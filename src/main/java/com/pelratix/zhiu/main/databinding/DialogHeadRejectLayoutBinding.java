/*
 * Holds the views of a dialog with a ShapeConstraintLayout root: a close icon, two ShapeTextView
 * buttons and a ShapeableImageView head image. inflate loads the layout and passes the root to
 * bind. bind resolves the four children in order and builds the holder only when none is null.
 * Otherwise it throws with the missing view's resource name.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHeadRejectLayoutBinding implements ViewBinding {
  /**
   * The root type is ShapeConstraintLayout, so getRoot returns that type directly and bind casts
   * the given view to it.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Looked up under dialog_center_2_down_btn; the next field uses dialog_center_2_up_btn. The two
   * are checked in that order.
   */
  @NonNull
  public final ShapeTextView dialogCenter2DownBtn;

  @NonNull
  public final ShapeTextView dialogCenter2UpBtn;

  @NonNull
  public final ShapeableImageView headIv;

  /**
   * Stores only views that bind has already found and checked for null.
   */
  private DialogHeadRejectLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull ShapeTextView dialogCenter2DownBtn,
      @NonNull ShapeTextView dialogCenter2UpBtn, @NonNull ShapeableImageView headIv) {
    this.rootView = rootView;
    this.close = close;
    this.dialogCenter2DownBtn = dialogCenter2DownBtn;
    this.dialogCenter2UpBtn = dialogCenter2UpBtn;
    this.headIv = headIv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadRejectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it by an
   * explicit addView after inflation.
   */
  @NonNull
  public static DialogHeadRejectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_head_reject_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadRejectLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup tried. For example, if close and both buttons are
    // found but head_iv is not, the message names head_iv.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_center_2_down_btn;
      ShapeTextView dialogCenter2DownBtn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCenter2DownBtn == null) {
        break missingId;
      }

      id = R.id.dialog_center_2_up_btn;
      ShapeTextView dialogCenter2UpBtn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCenter2UpBtn == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ShapeableImageView headIv = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ShapeConstraintLayout
      // fails the cast here.
      return new DialogHeadRejectLayoutBinding((ShapeConstraintLayout) rootView, close,
          dialogCenter2DownBtn, dialogCenter2UpBtn, headIv);
    }
    // Reached only by a break out of missingId. The exception replaces any partial result, so no
    // holder with null fields is ever made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog list selection item layout: an image view, a text view and the
 * root ConstraintLayout. Both inflate overloads finish in bind, which looks up the image first and
 * then the text. It throws with the resource name of the first one absent.
 * itemDialogListSelectRoot and getRoot() return the same object.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

public final class ItemDialogListSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemDialogListSelectIv;

  /**
   * Holds the same object as rootView; it is the cast root, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout itemDialogListSelectRoot;

  @NonNull
  public final ObserverTextView itemDialogListSelectTv;

  private ItemDialogListSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDialogListSelectIv,
      @NonNull ConstraintLayout itemDialogListSelectRoot,
      @NonNull ObserverTextView itemDialogListSelectTv) {
    this.rootView = rootView;
    this.itemDialogListSelectIv = itemDialogListSelectIv;
    this.itemDialogListSelectRoot = itemDialogListSelectRoot;
    this.itemDialogListSelectTv = itemDialogListSelectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogListSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogListSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself rather than the parent,
    // which is what bind expects to search and cast. Attaching, when asked for, is done by addView
    // below.
    View root = inflater.inflate(R.layout.item_dialog_list_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogListSelectLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // The image is checked before the text. If both are absent, the error names
    // item_dialog_list_select_iv.
    missingId: {
      id = R.id.item_dialog_list_select_iv;
      AppCompatImageView itemDialogListSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogListSelectIv == null) {
        break missingId;
      }

      // This cast runs between the two lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here, even when the text view would also have been missing.
      ConstraintLayout itemDialogListSelectRoot = (ConstraintLayout) rootView;

      id = R.id.item_dialog_list_select_tv;
      ObserverTextView itemDialogListSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogListSelectTv == null) {
        break missingId;
      }

      return new ItemDialogListSelectLayoutBinding((ConstraintLayout) rootView,
          itemDialogListSelectIv, itemDialogListSelectRoot, itemDialogListSelectTv);
    }
    // The message carries the full "package:id/entry" name of the first absent view, for example
    // ending in id/item_dialog_list_select_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

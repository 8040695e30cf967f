/*
 * Binds the item_main_tab layout: an AppCompatImageView, two TextViews and the ConstraintLayout
 * root, which is exposed by getRoot and again as itemMainTabRoot. inflate always routes through
 * bind. bind tries the three ids in order and throws with the resource name of the first whose
 * ViewBindings.findChildViewById call returns null.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMainTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemMainTabIv;

  /**
   * Refers to the root itself, not to a separate view looked up by id.
   */
  @NonNull
  public final ConstraintLayout itemMainTabRoot;

  @NonNull
  public final TextView itemMainTabTv;

  @NonNull
  public final TextView itemMainTabTvMsg;

  private ItemMainTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemMainTabIv, @NonNull ConstraintLayout itemMainTabRoot,
      @NonNull TextView itemMainTabTv, @NonNull TextView itemMainTabTvMsg) {
    this.rootView = rootView;
    this.itemMainTabIv = itemMainTabIv;
    this.itemMainTabRoot = itemMainTabRoot;
    this.itemMainTabTv = itemMainTabTv;
    this.itemMainTabTvMsg = itemMainTabTvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root of item_main_tab is returned and can be bound.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_main_tab_iv;
      AppCompatImageView itemMainTabIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMainTabIv == null) {
        break missingId;
      }

      // Taken from the root without a null check. A root of another class fails here with
      // ClassCastException, after the icon step has already succeeded.
      ConstraintLayout itemMainTabRoot = (ConstraintLayout) rootView;

      id = R.id.item_main_tab_tv;
      TextView itemMainTabTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMainTabTv == null) {
        break missingId;
      }

      id = R.id.item_main_tab_tv_msg;
      TextView itemMainTabTvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMainTabTvMsg == null) {
        break missingId;
      }

      return new ItemMainTabBinding((ConstraintLayout) rootView, itemMainTabIv, itemMainTabRoot,
          itemMainTabTv, itemMainTabTvMsg);
    }
    // id holds the last assigned value. If only item_main_tab_tv_msg returns null, the message
    // names it after the icon and title steps succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list item layout whose top view is a ConstraintLayout holding three ObserverTextView
 * children. bind casts the given root and looks up tv_item_num, tv_item_times and tv_item_title in
 * that order. It builds the object only if all three are present, otherwise it throws with the
 * first missing id's resource name.
 */
package com.pelratix.zhiu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.wallet.R;

public final class ItemDiamondsEarningsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind stores the cast root in both this field and rootView, so itemRoot and getRoot() return
   * one and the same view.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ObserverTextView tvItemNum;

  @NonNull
  public final ObserverTextView tvItemTimes;

  @NonNull
  public final ObserverTextView tvItemTitle;

  private ItemDiamondsEarningsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull ObserverTextView tvItemNum,
      @NonNull ObserverTextView tvItemTimes, @NonNull ObserverTextView tvItemTitle) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvItemNum = tvItemNum;
    this.tvItemTimes = tvItemTimes;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondsEarningsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondsEarningsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so the returned root is the row itself. It is added to parent
    // only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_diamonds_earnings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondsEarningsListBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when all child ids exist.
    ConstraintLayout itemRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_item_num;
      ObserverTextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_item_times;
      ObserverTextView tvItemTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimes == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      ObserverTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemDiamondsEarningsListBinding((ConstraintLayout) rootView, itemRoot, tvItemNum,
          tvItemTimes, tvItemTitle);
    }
    // This is reached only after a break, with id set to the first missing one. For example, it
    // holds R.id.tv_item_times if tv_item_num was found but tv_item_times was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the VIP option item layout: a LinearLayout content area, a ShapeTextView
 * flag, four ObserverTextView fields and the root ConstraintLayout. Both inflate overloads finish
 * in bind. bind looks up six children in a fixed order and throws with the resource name of the
 * first one absent. The root is exposed both through getRoot() and as itemOpenVipDialogRoot, which
 * are the same object. Every field is final and non-null once bind returns.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

public final class ItemOpenVipDialogSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ShapeTextView flag;

  @NonNull
  public final ObserverTextView giveDiamonds;

  /**
   * The same object as rootView, produced by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemOpenVipDialogRoot;

  @NonNull
  public final ObserverTextView price;

  @NonNull
  public final ObserverTextView vipName;

  @NonNull
  public final ObserverTextView vipPrice;

  private ItemOpenVipDialogSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull ShapeTextView flag,
      @NonNull ObserverTextView giveDiamonds, @NonNull ConstraintLayout itemOpenVipDialogRoot,
      @NonNull ObserverTextView price, @NonNull ObserverTextView vipName,
      @NonNull ObserverTextView vipPrice) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.flag = flag;
    this.giveDiamonds = giveDiamonds;
    this.itemOpenVipDialogRoot = itemOpenVipDialogRoot;
    this.price = price;
    this.vipName = vipName;
    this.vipPrice = vipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenVipDialogSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenVipDialogSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater hands back the layout root itself. With true it would
    // return the parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.item_open_vip_dialog_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenVipDialogSelectLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Lookups run content_root, flag, give_diamonds, price, vip_name, vip_price, and each failure
    // skips the rest. For example, with content_root present and flag absent, the error names flag
    // and give_diamonds is never searched.
    missingId: {
      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.flag;
      ShapeTextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.give_diamonds;
      ObserverTextView giveDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (giveDiamonds == null) {
        break missingId;
      }

      // This cast sits after give_diamonds and before price. A root that is not a ConstraintLayout
      // throws ClassCastException here, even if price, vip_name or vip_price is also missing.
      ConstraintLayout itemOpenVipDialogRoot = (ConstraintLayout) rootView;

      id = R.id.price;
      ObserverTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.vip_name;
      ObserverTextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_price;
      ObserverTextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      // All six lookups succeeded to reach this point, which keeps the @NonNull contract of every
      // public field.
      return new ItemOpenVipDialogSelectLayoutBinding((ConstraintLayout) rootView, contentRoot, flag,
          giveDiamonds, itemOpenVipDialogRoot, price, vipName, vipPrice);
    }
    // The message uses the "package:id/entry" name, so a missing vip_price ends in id/vip_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the recharge list item layout: a background image, three plain TextViews
 * and one ObserverTextView, all inside a ConstraintLayout root. Both inflate overloads finish in
 * bind. bind looks up the five children in a fixed order and throws with the resource name of the
 * first one absent. All fields are final and non-null once a binding exists.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

public final class ListItemRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView rechargeAmountText;

  @NonNull
  public final TextView rechargeDiamondText;

  @NonNull
  public final TextView rechargeLabelText;

  @NonNull
  public final ObserverTextView rechargeRemarkText;

  private ListItemRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgView,
      @NonNull TextView rechargeAmountText, @NonNull TextView rechargeDiamondText,
      @NonNull TextView rechargeLabelText, @NonNull ObserverTextView rechargeRemarkText) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.rechargeAmountText = rechargeAmountText;
    this.rechargeDiamondText = rechargeDiamondText;
    this.rechargeLabelText = rechargeLabelText;
    this.rechargeRemarkText = rechargeRemarkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item's own root, which bind casts to
    // ConstraintLayout. With true the inflater would return the parent.
    View root = inflater.inflate(R.layout.list_item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRechargeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // The order is bgView, recharge_amount_text, recharge_diamond_text, recharge_label_text,
    // recharge_remark_text. If the amount and label views are both absent, the error names
    // recharge_amount_text.
    missingId: {
      id = R.id.bgView;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.recharge_amount_text;
      TextView rechargeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountText == null) {
        break missingId;
      }

      id = R.id.recharge_diamond_text;
      TextView rechargeDiamondText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDiamondText == null) {
        break missingId;
      }

      id = R.id.recharge_label_text;
      TextView rechargeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLabelText == null) {
        break missingId;
      }

      id = R.id.recharge_remark_text;
      // The lookup is generic, so a view with this id that is only a plain TextView, not an
      // ObserverTextView, throws ClassCastException at this assignment rather than reporting a
      // missing id.
      ObserverTextView rechargeRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRemarkText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast comes last, so missing children are reported
      // before a wrong root type.
      return new ListItemRechargeBinding((ConstraintLayout) rootView, bgView, rechargeAmountText,
          rechargeDiamondText, rechargeLabelText, rechargeRemarkText);
    }
    // The message uses the "package:id/entry" name, so a missing remark view ends in
    // id/recharge_remark_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

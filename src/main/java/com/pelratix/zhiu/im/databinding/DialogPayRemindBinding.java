/*
 * Gives typed access to the nine child views of the dialog_pay_remind layout: cancel and confirm
 * buttons, a plain View named line, and six TextViews, all under a ConstraintLayout root. Either
 * inflate overload builds the tree and passes its root to bind, and bind may also be called on a
 * root inflated elsewhere. bind looks the children up in a fixed order and builds the binding only
 * after every one is found. Code that wires clicks or sets text then uses the public final fields
 * directly.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratix.zhiu.im.R;

public final class DialogPayRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView payAmountNumTv;

  @NonNull
  public final TextView payAmountTv;

  @NonNull
  public final TextView payProductNameTv;

  @NonNull
  public final TextView payProductTv;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final TextView titleTv;

  private DialogPayRemindBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull View line, @NonNull TextView payAmountNumTv,
      @NonNull TextView payAmountTv, @NonNull TextView payProductNameTv,
      @NonNull TextView payProductTv, @NonNull TextView remindTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.line = line;
    this.payAmountNumTv = payAmountNumTv;
    this.payAmountTv = payAmountTv;
    this.payProductNameTv = payProductNameTv;
    this.payProductTv = payProductTv;
    this.remindTv = remindTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here even when attaching is requested. addView below does the
    // attach, so the root passed to bind is the dialog's own ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_pay_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRemindBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run alphabetically by field name. When several views are missing, the exception
    // names only the first in this order; for example, if both buttons are absent it names
    // cancel_btn.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // Looked up as a View, so any widget type carrying this id passes the check.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pay_amount_num_tv;
      TextView payAmountNumTv = ViewBindings.findChildViewById(rootView, id);
      if (payAmountNumTv == null) {
        break missingId;
      }

      id = R.id.pay_amount_tv;
      TextView payAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTv == null) {
        break missingId;
      }

      id = R.id.pay_product_name_tv;
      TextView payProductNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payProductNameTv == null) {
        break missingId;
      }

      id = R.id.pay_product_tv;
      TextView payProductTv = ViewBindings.findChildViewById(rootView, id);
      if (payProductTv == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All nine references are passed in constructor-parameter order. The root cast requires a
      // ConstraintLayout.
      return new DialogPayRemindBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn, line,
          payAmountNumTv, payAmountTv, payProductNameTv, payProductTv, remindTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

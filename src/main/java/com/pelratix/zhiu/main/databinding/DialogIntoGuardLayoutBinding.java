/*
 * Maps the dialog_into_guard_layout tree, rooted at a ShapeConstraintLayout, to nine typed child
 * references. These are the cancel and submit controls, a close image, a head image with its
 * border, and four ObserverTextView fields for price, diamond balance, diamond count and title.
 * inflate creates the tree and passes it to bind, which resolves the children one by one in a
 * fixed order. It builds the instance only when all nine were found, so no field is null on a
 * constructed object. Instances hold no state beyond these final references.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogIntoGuardLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ShapeableImageView dialogIntoGuardHead;

  @NonNull
  public final AppCompatImageView dialogIntoGuardHeadBorder;

  @NonNull
  public final ObserverTextView dialogIntoGuardPrice;

  @NonNull
  public final ObserverTextView diamondBalance;

  @NonNull
  public final ObserverTextView diamondCount;

  @NonNull
  public final ObserverTextView intoGuardTitle;

  @NonNull
  public final ShapeTextView submit;

  /**
   * Private so the only way in is through bind, which guarantees that every argument has already
   * been checked against null.
   */
  private DialogIntoGuardLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull AppCompatImageView close,
      @NonNull ShapeableImageView dialogIntoGuardHead,
      @NonNull AppCompatImageView dialogIntoGuardHeadBorder,
      @NonNull ObserverTextView dialogIntoGuardPrice, @NonNull ObserverTextView diamondBalance,
      @NonNull ObserverTextView diamondCount, @NonNull ObserverTextView intoGuardTitle,
      @NonNull ShapeTextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.dialogIntoGuardHead = dialogIntoGuardHead;
    this.dialogIntoGuardHeadBorder = dialogIntoGuardHeadBorder;
    this.dialogIntoGuardPrice = dialogIntoGuardPrice;
    this.diamondBalance = diamondBalance;
    this.diamondCount = diamondCount;
    this.intoGuardTitle = intoGuardTitle;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntoGuardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, leaving the root detached and without layout
    // params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntoGuardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens separately below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_into_guard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntoGuardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      // Each lookup stores its ID in id before the call, so a break always leaves the ID that
      // failed. A non-null result of the wrong view type fails at the cast with ClassCastException
      // instead of being reported as missing.
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_into_guard_head;
      ShapeableImageView dialogIntoGuardHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogIntoGuardHead == null) {
        break missingId;
      }

      id = R.id.dialog_into_guard_head_border;
      AppCompatImageView dialogIntoGuardHeadBorder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogIntoGuardHeadBorder == null) {
        break missingId;
      }

      id = R.id.dialog_into_guard_price;
      ObserverTextView dialogIntoGuardPrice = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogIntoGuardPrice == null) {
        break missingId;
      }

      id = R.id.diamond_balance;
      ObserverTextView diamondBalance = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (diamondBalance == null) {
        break missingId;
      }

      id = R.id.diamond_count;
      ObserverTextView diamondCount = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (diamondCount == null) {
        break missingId;
      }

      id = R.id.into_guard_title;
      ObserverTextView intoGuardTitle = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (intoGuardTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      ShapeTextView submit = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new DialogIntoGuardLayoutBinding((ShapeConstraintLayout) rootView, cancel, close,
          dialogIntoGuardHead, dialogIntoGuardHeadBorder, dialogIntoGuardPrice, diamondBalance,
          diamondCount, intoGuardTitle, submit);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a layout
    // lacking only submit passes the eight earlier checks and yields a message ending in that
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

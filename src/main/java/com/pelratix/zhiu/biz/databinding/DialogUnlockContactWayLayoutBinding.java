/*
 * Binds the dialog_unlock_contact_way_layout layout to a holder with typed fields for its close
 * icon, two ObserverTextView labels named diamondBalance and diamondCount, and two ShapeTextView
 * buttons named diamondUnlock and vipUnlock. Both inflate overloads produce a root view and hand
 * it to bind, which is also the entry point for a root that is already inflated. bind looks up
 * each child in turn and builds the holder only when all five are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUnlockContactWayLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ShapeConstraintLayout, because bind casts the root to that
   * type without checking.
   */
  private final ShapeConstraintLayout rootView;

  public final AppCompatImageView close;

  public final ObserverTextView diamondBalance;

  public final ObserverTextView diamondCount;

  public final ShapeTextView diamondUnlock;

  public final ShapeTextView vipUnlock;

  private DialogUnlockContactWayLayoutBinding(ShapeConstraintLayout rootView,
      AppCompatImageView close, ObserverTextView diamondBalance,
      ObserverTextView diamondCount, ShapeTextView diamondUnlock,
      ShapeTextView vipUnlock) {
    this.rootView = rootView;
    this.close = close;
    this.diamondBalance = diamondBalance;
    this.diamondCount = diamondCount;
    this.diamondUnlock = diamondUnlock;
    this.vipUnlock = vipUnlock;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogUnlockContactWayLayoutBinding inflate(LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  public static DialogUnlockContactWayLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of the parent, and the
    // parent is still used for layout params. Attaching is done by hand afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unlock_contact_way_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUnlockContactWayLayoutBinding bind(View rootView) {
    // Updated before every lookup, so after a break it still holds the id that failed.
    int id;
    // Labeled block used as an early exit. Any null lookup skips the constructor call and falls
    // through to the error path below.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.diamond_balance;
      // The cast assumes the layout declares this id as an ObserverTextView (or a subclass); a
      // different view type fails here with ClassCastException, not with the missing-view error.
      ObserverTextView diamondBalance = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (diamondBalance == null) {
        break missingId;
      }

      id = R.id.diamond_count;
      ObserverTextView diamondCount = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (diamondCount == null) {
        break missingId;
      }

      id = R.id.diamond_unlock;
      ShapeTextView diamondUnlock = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (diamondUnlock == null) {
        break missingId;
      }

      id = R.id.vip_unlock;
      ShapeTextView vipUnlock = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (vipUnlock == null) {
        break missingId;
      }

      return new DialogUnlockContactWayLayoutBinding((ShapeConstraintLayout) rootView, close,
          diamondBalance, diamondCount, diamondUnlock, vipUnlock);
    }
    // Only reached when a lookup returned null. The resource name gives a readable id in the
    // exception, for example one ending in id/vip_unlock when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a single-row layout whose ConstraintLayout root holds one ObserverTextView, tv_limit.
 * inflate inflates the row detached, optionally adds it to a parent, and hands it to bind. bind
 * casts the root and checks the one child before building the object.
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

public final class ItemWithdrawLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ObserverTextView tvLimit;

  private ItemWithdrawLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull ObserverTextView tvLimit) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated row is returned rather than the parent. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_withdraw_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawLimitBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException first.
    ConstraintLayout itemRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_limit;
      ObserverTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      return new ItemWithdrawLimitBinding((ConstraintLayout) rootView, itemRoot, tvLimit);
    }
    // With a single lookup, id here is always R.id.tv_limit, and the exception message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_unlock_privacy_album_layout layout into a holder with a close icon, two
 * ObserverTextView labels and one ShapeTextView unlock button. inflate creates the view tree and
 * delegates to bind. bind resolves the four children in declaration order and creates the holder
 * only when none is null. A missing child raises an exception that carries its resource name, so
 * mismatches between layout and code show up at bind time.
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

public final class DialogUnlockPrivacyAlbumLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind's unchecked cast means the layout's top element must be a
   * ShapeConstraintLayout.
   */
  private final ShapeConstraintLayout rootView;

  public final AppCompatImageView close;

  public final ObserverTextView diamondBalance;

  public final ObserverTextView diamondCount;

  public final ShapeTextView unlock;

  private DialogUnlockPrivacyAlbumLayoutBinding(ShapeConstraintLayout rootView,
      AppCompatImageView close, ObserverTextView diamondBalance,
      ObserverTextView diamondCount, ShapeTextView unlock) {
    this.rootView = rootView;
    this.close = close;
    this.diamondBalance = diamondBalance;
    this.diamondCount = diamondCount;
    this.unlock = unlock;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogUnlockPrivacyAlbumLayoutBinding inflate(LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  public static DialogUnlockPrivacyAlbumLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. The manual addView that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unlock_privacy_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUnlockPrivacyAlbumLayoutBinding bind(View rootView) {
    // Tracks the id currently being looked up, so the error path can name it.
    int id;
    // The first absent child ends the lookups at once. With diamond_count and unlock both missing,
    // only diamond_count is reported.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.unlock;
      ShapeTextView unlock = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      return new DialogUnlockPrivacyAlbumLayoutBinding((ShapeConstraintLayout) rootView, close,
          diamondBalance, diamondCount, unlock);
    }
    // The numeric id becomes a package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item_rank_layout root to a ShapeTextView, a ShapeableImageView and three
 * ObserverTextView children, plus the root under a second name. The inflate overloads create the
 * root and delegate to bind. bind resolves the children, reuses the root as itemRankRoot, and
 * either builds the immutable instance or throws with the first absent id.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRankLayoutBinding implements ViewBinding {
  /**
   * This is the same object as itemRankRoot, since bind casts rootView once for each parameter.
   */
  private final ConstraintLayout rootView;

  public final ShapeTextView attention;

  public final ConstraintLayout itemRankRoot;

  public final ShapeableImageView selfHead;

  public final ObserverTextView selfNickName;

  public final ObserverTextView selfRankCount;

  public final ObserverTextView selfValue;

  /**
   * selfNickName, selfRankCount and selfValue share a type, so the compiler does not check their
   * argument order.
   */
  private ItemRankLayoutBinding(ConstraintLayout rootView,
      ShapeTextView attention, ConstraintLayout itemRankRoot,
      ShapeableImageView selfHead, ObserverTextView selfNickName,
      ObserverTextView selfRankCount, ObserverTextView selfValue) {
    this.rootView = rootView;
    this.attention = attention;
    this.itemRankRoot = itemRankRoot;
    this.selfHead = selfHead;
    this.selfNickName = selfNickName;
    this.selfRankCount = selfRankCount;
    this.selfValue = selfValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRankLayoutBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemRankLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below rather than in the inflater, so bind sees the item
    // root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRankLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.attention;
      ShapeTextView attention = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      // There is no lookup for the root, because it cannot be missing; id still holds attention's
      // id while this runs. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemRankRoot = (ConstraintLayout) rootView;

      id = R.id.self_head;
      ShapeableImageView selfHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (selfHead == null) {
        break missingId;
      }

      id = R.id.self_nick_name;
      ObserverTextView selfNickName = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (selfNickName == null) {
        break missingId;
      }

      id = R.id.self_rank_count;
      ObserverTextView selfRankCount = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (selfRankCount == null) {
        break missingId;
      }

      id = R.id.self_value;
      ObserverTextView selfValue = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (selfValue == null) {
        break missingId;
      }

      // This is reached only after all four child lookups passed, so every public field is
      // non-null.
      return new ItemRankLayoutBinding((ConstraintLayout) rootView, attention, itemRankRoot,
          selfHead, selfNickName, selfRankCount, selfValue);
    }
    // Example: if self_head is absent, the checks for self_nick_name onward never run and the
    // message names self_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

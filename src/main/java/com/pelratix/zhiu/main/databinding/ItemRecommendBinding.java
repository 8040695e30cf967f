/*
 * Wraps one inflated item_recommend layout and holds typed references to its child views, so
 * callers use fields instead of repeated id lookups. Either inflate call inflates the layout,
 * optionally adds it to a parent, and hands the root to bind; bind can also be called directly on
 * a view that already holds the layout. bind looks up each required child by id in a fixed order,
 * and the first one that comes back null aborts with a NullPointerException naming that id. The
 * root itself doubles as the itemRecommendRoot field, so that field needs no lookup.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot; bind stores the same object here and in
   * itemRecommendRoot.
   */
  @androidx.annotation.NonNull
  private final com.pelratix.zhiu.base.widget.ObserverConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView authentication;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemRecommendBg;

  @androidx.annotation.NonNull
  public final android.widget.TextView itemRecommendDistance;

  @androidx.annotation.NonNull
  public final android.widget.TextView itemRecommendHello;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemRecommendLineRoot;

  @androidx.annotation.NonNull
  public final com.pelratix.zhiu.base.widget.ObserverTextView itemRecommendName;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always the same
   * reference as rootView.
   */
  @androidx.annotation.NonNull
  public final com.pelratix.zhiu.base.widget.ObserverConstraintLayout itemRecommendRoot;

  @androidx.annotation.NonNull
  public final com.pelratix.zhiu.base.widget.ObserverTextView itemRecommendTip;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group notVipCantSee;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemRecommendBinding(
      @androidx.annotation.NonNull com.pelratix.zhiu.base.widget.ObserverConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView authentication,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView itemRecommendBg,
      @androidx.annotation.NonNull android.widget.TextView itemRecommendDistance,
      @androidx.annotation.NonNull android.widget.TextView itemRecommendHello,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView itemRecommendLineRoot,
      @androidx.annotation.NonNull com.pelratix.zhiu.base.widget.ObserverTextView itemRecommendName,
      @androidx.annotation.NonNull com.pelratix.zhiu.base.widget.ObserverConstraintLayout itemRecommendRoot,
      @androidx.annotation.NonNull com.pelratix.zhiu.base.widget.ObserverTextView itemRecommendTip,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Group notVipCantSee) {
    this.rootView = rootView;
    this.authentication = authentication;
    this.itemRecommendBg = itemRecommendBg;
    this.itemRecommendDistance = itemRecommendDistance;
    this.itemRecommendHello = itemRecommendHello;
    this.itemRecommendLineRoot = itemRecommendLineRoot;
    this.itemRecommendName = itemRecommendName;
    this.itemRecommendRoot = itemRecommendRoot;
    this.itemRecommendTip = itemRecommendTip;
    this.notVipCantSee = notVipCantSee;
  }

  @androidx.annotation.NonNull
  @Override
  public com.pelratix.zhiu.base.widget.ObserverConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemRecommendBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no LayoutParams from a parent and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemRecommendBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root, which bind
    // needs; inflating with attach true would return the parent instead. parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemRecommendBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break out of this block skips the return below and lands on the throw, so the only
    // normal exit is a fully filled binding.
    missingId: {
      id = R.id.authentication;
      androidx.appcompat.widget.AppCompatImageView authentication = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.item_recommend_bg;
      androidx.appcompat.widget.AppCompatImageView itemRecommendBg = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendBg == null) {
        break missingId;
      }

      id = R.id.item_recommend_distance;
      android.widget.TextView itemRecommendDistance = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendDistance == null) {
        break missingId;
      }

      id = R.id.item_recommend_hello;
      android.widget.TextView itemRecommendHello = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendHello == null) {
        break missingId;
      }

      id = R.id.item_recommend_line_root;
      androidx.appcompat.widget.AppCompatImageView itemRecommendLineRoot = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendLineRoot == null) {
        break missingId;
      }

      id = R.id.item_recommend_name;
      com.pelratix.zhiu.base.widget.ObserverTextView itemRecommendName = (com.pelratix.zhiu.base.widget.ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendName == null) {
        break missingId;
      }

      // Takes the root itself rather than a child, so id is not updated here; a root of another
      // type fails this cast with ClassCastException, not the missing-view message.
      com.pelratix.zhiu.base.widget.ObserverConstraintLayout itemRecommendRoot = (com.pelratix.zhiu.base.widget.ObserverConstraintLayout) rootView;

      id = R.id.item_recommend_tip;
      com.pelratix.zhiu.base.widget.ObserverTextView itemRecommendTip = (com.pelratix.zhiu.base.widget.ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendTip == null) {
        break missingId;
      }

      id = R.id.not_vip_cant_see;
      androidx.constraintlayout.widget.Group notVipCantSee = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
      if (notVipCantSee == null) {
        break missingId;
      }

      return new ItemRecommendBinding((com.pelratix.zhiu.base.widget.ObserverConstraintLayout) rootView,
          authentication, itemRecommendBg, itemRecommendDistance, itemRecommendHello,
          itemRecommendLineRoot, itemRecommendName, itemRecommendRoot, itemRecommendTip,
          notVipCantSee);
    }
    // id still holds the lookup that failed: if item_recommend_hello is absent, the earlier four
    // lookups succeeded, id equals R.id.item_recommend_hello, and getResourceName turns it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_mine_list_layout row: its ObserverConstraintLayout root, exposed by getRoot and
 * again as itemMineListRoot, plus three AppCompatImageViews, three ObserverTextViews and a
 * ShapeView. Both inflate overloads end in bind, which tries seven ids strictly in order and
 * throws with the resource name of the first whose ViewBindings.findChildViewById call returns
 * null. Each public field is final and non-null once constructed, so callers can use it without
 * checks.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.shape.view.ShapeView;
import com.pelratix.zhiu.base.widget.ObserverConstraintLayout;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMineListLayoutBinding implements ViewBinding {
  /**
   * Typed as ObserverConstraintLayout, so getRoot returns that class directly and callers need no
   * cast.
   */
  @NonNull
  private final ObserverConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemMineListIcon;

  @NonNull
  public final AppCompatImageView itemMineListMore;

  @NonNull
  public final ObserverTextView itemMineListName;

  @NonNull
  public final ShapeView itemMineListRedDot;

  @NonNull
  public final AppCompatImageView itemMineListRightImg;

  @NonNull
  public final ObserverTextView itemMineListRightText;

  @NonNull
  public final ObserverTextView itemMineListRightText2;

  /**
   * Same object as rootView. bind fills it from the root after all seven per-id steps.
   */
  @NonNull
  public final ObserverConstraintLayout itemMineListRoot;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ItemMineListLayoutBinding(@NonNull ObserverConstraintLayout rootView,
      @NonNull AppCompatImageView itemMineListIcon, @NonNull AppCompatImageView itemMineListMore,
      @NonNull ObserverTextView itemMineListName, @NonNull ShapeView itemMineListRedDot,
      @NonNull AppCompatImageView itemMineListRightImg,
      @NonNull ObserverTextView itemMineListRightText,
      @NonNull ObserverTextView itemMineListRightText2,
      @NonNull ObserverConstraintLayout itemMineListRoot) {
    this.rootView = rootView;
    this.itemMineListIcon = itemMineListIcon;
    this.itemMineListMore = itemMineListMore;
    this.itemMineListName = itemMineListName;
    this.itemMineListRedDot = itemMineListRedDot;
    this.itemMineListRightImg = itemMineListRightImg;
    this.itemMineListRightText = itemMineListRightText;
    this.itemMineListRightText2 = itemMineListRightText2;
    this.itemMineListRoot = itemMineListRoot;
  }

  @Override
  @NonNull
  public ObserverConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new row root rather than parent, which bind
    // depends on. addView attaches it afterwards when attachToParent is true, and a null parent at
    // that point throws.
    View root = inflater.inflate(R.layout.item_mine_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its call and breaks on null. Success returns from inside the block,
    // so the code after it runs only on failure.
    missingId: {
      id = R.id.item_mine_list_icon;
      AppCompatImageView itemMineListIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMineListIcon == null) {
        break missingId;
      }

      id = R.id.item_mine_list_more;
      AppCompatImageView itemMineListMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMineListMore == null) {
        break missingId;
      }

      id = R.id.item_mine_list_name;
      ObserverTextView itemMineListName = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMineListName == null) {
        break missingId;
      }

      id = R.id.item_mine_list_red_dot;
      ShapeView itemMineListRedDot = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (itemMineListRedDot == null) {
        break missingId;
      }

      id = R.id.item_mine_list_right_img;
      AppCompatImageView itemMineListRightImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMineListRightImg == null) {
        break missingId;
      }

      id = R.id.item_mine_list_right_text;
      ObserverTextView itemMineListRightText = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMineListRightText == null) {
        break missingId;
      }

      id = R.id.item_mine_list_right_text2;
      ObserverTextView itemMineListRightText2 = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMineListRightText2 == null) {
        break missingId;
      }

      // Cast only after every id has returned a view, so a root of another class fails with
      // ClassCastException, not with the missing-view message.
      ObserverConstraintLayout itemMineListRoot = (ObserverConstraintLayout) rootView;

      return new ItemMineListLayoutBinding((ObserverConstraintLayout) rootView, itemMineListIcon,
          itemMineListMore, itemMineListName, itemMineListRedDot, itemMineListRightImg,
          itemMineListRightText, itemMineListRightText2, itemMineListRoot);
    }
    // For example, if only item_mine_list_right_text2 returns null, six steps succeed and id stays
    // at that value. The message then names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_main_page_dynamic layout: twelve views plus the ConstraintLayout
 * root, so callers can reach each one without further calls. inflate always hands the new root to
 * bind, which makes the ViewBindings.findChildViewById call for each id one after another and
 * builds the binding only after all twelve return non-null. A null at any step aborts with an
 * exception naming that id, and later ids are never tried. There is no mutable state: every field
 * is final and assigned once by the private constructor.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;
import com.pelratix.zhiu.main.widget.DynamicRvMediaView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMainPageDynamicBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as itemMainPageDynamicRoot. Both refer to the inflated
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverTextView itemDynamicDate;

  @NonNull
  public final AppCompatImageView itemDynamicHead;

  @NonNull
  public final ShapeLinearLayout itemDynamicManageBeRefusedRoot;

  @NonNull
  public final TextView itemDynamicManageBeRefusedTv;

  @NonNull
  public final AppCompatImageView itemDynamicManageMore;

  @NonNull
  public final DynamicRvMediaView itemDynamicMedia;

  @NonNull
  public final AppCompatImageView itemDynamicMore;

  @NonNull
  public final ObserverTextView itemDynamicPraiseCount;

  @NonNull
  public final LottieAnimationView itemDynamicPraiseLt;

  @NonNull
  public final LinearLayout itemDynamicPraiseTv;

  @NonNull
  public final TextView itemDynamicTextContent;

  @NonNull
  public final TextView itemDynamicWhoCanLook;

  /**
   * bind fills this with the root view itself rather than with a per-id call, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final ConstraintLayout itemMainPageDynamicRoot;

  /**
   * Private, so bind is the only way to obtain an instance, and only after checking every view.
   * The references are stored without further checks.
   */
  private ItemMainPageDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverTextView itemDynamicDate, @NonNull AppCompatImageView itemDynamicHead,
      @NonNull ShapeLinearLayout itemDynamicManageBeRefusedRoot,
      @NonNull TextView itemDynamicManageBeRefusedTv,
      @NonNull AppCompatImageView itemDynamicManageMore,
      @NonNull DynamicRvMediaView itemDynamicMedia, @NonNull AppCompatImageView itemDynamicMore,
      @NonNull ObserverTextView itemDynamicPraiseCount,
      @NonNull LottieAnimationView itemDynamicPraiseLt,
      @NonNull LinearLayout itemDynamicPraiseTv, @NonNull TextView itemDynamicTextContent,
      @NonNull TextView itemDynamicWhoCanLook,
      @NonNull ConstraintLayout itemMainPageDynamicRoot) {
    this.rootView = rootView;
    this.itemDynamicDate = itemDynamicDate;
    this.itemDynamicHead = itemDynamicHead;
    this.itemDynamicManageBeRefusedRoot = itemDynamicManageBeRefusedRoot;
    this.itemDynamicManageBeRefusedTv = itemDynamicManageBeRefusedTv;
    this.itemDynamicManageMore = itemDynamicManageMore;
    this.itemDynamicMedia = itemDynamicMedia;
    this.itemDynamicMore = itemDynamicMore;
    this.itemDynamicPraiseCount = itemDynamicPraiseCount;
    this.itemDynamicPraiseLt = itemDynamicPraiseLt;
    this.itemDynamicPraiseTv = itemDynamicPraiseTv;
    this.itemDynamicTextContent = itemDynamicTextContent;
    this.itemDynamicWhoCanLook = itemDynamicWhoCanLook;
    this.itemMainPageDynamicRoot = itemMainPageDynamicRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPageDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ItemMainPageDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new layout's root rather than
    // parent. The manual addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_main_page_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPageDynamicBinding bind(@NonNull View rootView) {
    // Each step assigns id before its call, so on failure id holds exactly the id whose result was
    // null.
    int id;
    // A labeled block replaces nested ifs. Any null result breaks out to the error path after the
    // block, while success returns from inside it.
    missingId: {
      id = R.id.item_dynamic_date;
      ObserverTextView itemDynamicDate = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicDate == null) {
        break missingId;
      }

      id = R.id.item_dynamic_head;
      AppCompatImageView itemDynamicHead = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicHead == null) {
        break missingId;
      }

      id = R.id.item_dynamic_manage_be_refused_root;
      ShapeLinearLayout itemDynamicManageBeRefusedRoot = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicManageBeRefusedRoot == null) {
        break missingId;
      }

      id = R.id.item_dynamic_manage_be_refused_tv;
      TextView itemDynamicManageBeRefusedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicManageBeRefusedTv == null) {
        break missingId;
      }

      id = R.id.item_dynamic_manage_more;
      AppCompatImageView itemDynamicManageMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicManageMore == null) {
        break missingId;
      }

      id = R.id.item_dynamic_media;
      // The result is cast to DynamicRvMediaView. A non-null view of another class at this id
      // raises ClassCastException, not the missing-view error.
      DynamicRvMediaView itemDynamicMedia = (DynamicRvMediaView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMedia == null) {
        break missingId;
      }

      id = R.id.item_dynamic_more;
      AppCompatImageView itemDynamicMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMore == null) {
        break missingId;
      }

      id = R.id.item_dynamic_praise_count;
      ObserverTextView itemDynamicPraiseCount = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicPraiseCount == null) {
        break missingId;
      }

      id = R.id.item_dynamic_praise_lt;
      LottieAnimationView itemDynamicPraiseLt = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicPraiseLt == null) {
        break missingId;
      }

      id = R.id.item_dynamic_praise_tv;
      LinearLayout itemDynamicPraiseTv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicPraiseTv == null) {
        break missingId;
      }

      id = R.id.item_dynamic_text_content;
      TextView itemDynamicTextContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicTextContent == null) {
        break missingId;
      }

      id = R.id.item_dynamic_who_can_look;
      TextView itemDynamicWhoCanLook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicWhoCanLook == null) {
        break missingId;
      }

      // The root doubles as the last field, so no call or null check is needed. A root that is not
      // a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout itemMainPageDynamicRoot = (ConstraintLayout) rootView;

      return new ItemMainPageDynamicBinding((ConstraintLayout) rootView, itemDynamicDate,
          itemDynamicHead, itemDynamicManageBeRefusedRoot, itemDynamicManageBeRefusedTv,
          itemDynamicManageMore, itemDynamicMedia, itemDynamicMore, itemDynamicPraiseCount,
          itemDynamicPraiseLt, itemDynamicPraiseTv, itemDynamicTextContent, itemDynamicWhoCanLook,
          itemMainPageDynamicRoot);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // ending in id/item_dynamic_media when that step returned null. The message then points at the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main-page variant of the square-feed row: an ObserverConstraintLayout root with eleven
 * children looked up by id, including a DynamicRvMediaView, a LottieAnimationView, a praise count
 * text and Observer text and layout views. inflate inflates item_dynamic_square_main_page and
 * passes its root to bind, which either throws at the first absent child or builds a holder whose
 * final fields are all non-null. Several ids shared with ItemDynamicSquareBinding map to different
 * classes here, such as item_dynamic_more as a ConstraintLayout and item_dynamic_square_head as an
 * AppCompatImageView, so code handling both bindings cannot assume one field type.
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
import com.pelratix.zhiu.base.widget.ObserverConstraintLayout;
import com.pelratix.zhiu.base.widget.ObserverLinearLayout;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;
import com.pelratix.zhiu.main.widget.DynamicRvMediaView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view Binding class for the layout file at res/layout/item_dynamic_square_main_page.xml.
 */
public final class ItemDynamicSquareMainPageBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to itemDynamicSquareRoot, since bind passes one cast root
   * for both.
   */
  @NonNull
  private final ObserverConstraintLayout rootView;

  /**
   * The view with ID item_dynamic_media.
   */
  @NonNull
  public final DynamicRvMediaView itemDynamicMedia;

  /**
   * The view with ID item_dynamic_more.
   */
  @NonNull
  public final ConstraintLayout itemDynamicMore;

  /**
   * The view with ID item_dynamic_praise_count.
   */
  @NonNull
  public final ObserverTextView itemDynamicPraiseCount;

  /**
   * The view with ID item_dynamic_praise_lt.
   */
  @NonNull
  public final LottieAnimationView itemDynamicPraiseLt;

  /**
   * The view with ID item_dynamic_praise_tv.
   */
  @NonNull
  public final ObserverLinearLayout itemDynamicPraiseTv;

  /**
   * The view with ID item_dynamic_square_age_sex_root.
   */
  @NonNull
  public final LinearLayout itemDynamicSquareAgeSexRoot;

  /**
   * The view with ID item_dynamic_square_age_tv.
   */
  @NonNull
  public final ObserverTextView itemDynamicSquareAgeTv;

  /**
   * The view with ID item_dynamic_square_head.
   */
  @NonNull
  public final AppCompatImageView itemDynamicSquareHead;

  /**
   * The view with ID item_dynamic_square_name.
   */
  @NonNull
  public final ObserverTextView itemDynamicSquareName;

  /**
   * The root view itself.
   */
  @NonNull
  public final ObserverConstraintLayout itemDynamicSquareRoot;

  /**
   * The view with ID item_dynamic_text_content.
   */
  @NonNull
  public final TextView itemDynamicTextContent;

  /**
   * The view with ID sex_iv.
   */
  @NonNull
  public final AppCompatImageView sexIv;

  /**
   * Arguments are positional; three share the ObserverTextView type and two the AppCompatImageView
   * type, so a swapped pair compiles but binds the wrong view.
   */
  private ItemDynamicSquareMainPageBinding(@NonNull ObserverConstraintLayout rootView,
      @NonNull DynamicRvMediaView itemDynamicMedia, @NonNull ConstraintLayout itemDynamicMore,
      @NonNull ObserverTextView itemDynamicPraiseCount,
      @NonNull LottieAnimationView itemDynamicPraiseLt,
      @NonNull ObserverLinearLayout itemDynamicPraiseTv,
      @NonNull LinearLayout itemDynamicSquareAgeSexRoot,
      @NonNull ObserverTextView itemDynamicSquareAgeTv,
      @NonNull AppCompatImageView itemDynamicSquareHead,
      @NonNull ObserverTextView itemDynamicSquareName,
      @NonNull ObserverConstraintLayout itemDynamicSquareRoot,
      @NonNull TextView itemDynamicTextContent, @NonNull AppCompatImageView sexIv) {
    this.rootView = rootView;
    this.itemDynamicMedia = itemDynamicMedia;
    this.itemDynamicMore = itemDynamicMore;
    this.itemDynamicPraiseCount = itemDynamicPraiseCount;
    this.itemDynamicPraiseLt = itemDynamicPraiseLt;
    this.itemDynamicPraiseTv = itemDynamicPraiseTv;
    this.itemDynamicSquareAgeSexRoot = itemDynamicSquareAgeSexRoot;
    this.itemDynamicSquareAgeTv = itemDynamicSquareAgeTv;
    this.itemDynamicSquareHead = itemDynamicSquareHead;
    this.itemDynamicSquareName = itemDynamicSquareName;
    this.itemDynamicSquareRoot = itemDynamicSquareRoot;
    this.itemDynamicTextContent = itemDynamicTextContent;
    this.sexIv = sexIv;
  }

  @Override
  @NonNull
  public ObserverConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and instantiates a view binding class for the View hierarchy.
   */
  @NonNull
  public static ItemDynamicSquareMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML produce no LayoutParams; the
    // three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and instantiates a view binding class for the View hierarchy.
   */
  @NonNull
  public static ItemDynamicSquareMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attach stays false; addView then attaches only on
    // request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_dynamic_square_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the listed View(s) in the provided layout.
   *
   * @throws NullPointerException if the required View(s) can't be matched.
   */
  @NonNull
  public static ItemDynamicSquareMainPageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so any break leaves it naming the first view not found;
    // if item_dynamic_praise_count is missing, the message uses that id and the eight lookups
    // after it never run.
    missingId: {
      id = R.id.item_dynamic_media;
      DynamicRvMediaView itemDynamicMedia = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMedia == null) {
        break missingId;
      }

      id = R.id.item_dynamic_more;
      ConstraintLayout itemDynamicMore = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMore == null) {
        break missingId;
      }

      id = R.id.item_dynamic_praise_count;
      ObserverTextView itemDynamicPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicPraiseCount == null) {
        break missingId;
      }

      id = R.id.item_dynamic_praise_lt;
      LottieAnimationView itemDynamicPraiseLt = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicPraiseLt == null) {
        break missingId;
      }

      id = R.id.item_dynamic_praise_tv;
      ObserverLinearLayout itemDynamicPraiseTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicPraiseTv == null) {
        break missingId;
      }

      id = R.id.item_dynamic_square_age_sex_root;
      LinearLayout itemDynamicSquareAgeSexRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSquareAgeSexRoot == null) {
        break missingId;
      }

      id = R.id.item_dynamic_square_age_tv;
      ObserverTextView itemDynamicSquareAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSquareAgeTv == null) {
        break missingId;
      }

      id = R.id.item_dynamic_square_head;
      AppCompatImageView itemDynamicSquareHead = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSquareHead == null) {
        break missingId;
      }

      id = R.id.item_dynamic_square_name;
      ObserverTextView itemDynamicSquareName = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSquareName == null) {
        break missingId;
      }

      // The root cast sits at its id's position in name order, after nine lookups and before the
      // last two; a root of another type throws ClassCastException here.
      ObserverConstraintLayout itemDynamicSquareRoot = (ObserverConstraintLayout) rootView;

      id = R.id.item_dynamic_text_content;
      TextView itemDynamicTextContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicTextContent == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      AppCompatImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      // Order must match the constructor; the root appears both first and as
      // itemDynamicSquareRoot.
      return new ItemDynamicSquareMainPageBinding((ObserverConstraintLayout) rootView,
          itemDynamicMedia, itemDynamicMore, itemDynamicPraiseCount, itemDynamicPraiseLt,
          itemDynamicPraiseTv, itemDynamicSquareAgeSexRoot, itemDynamicSquareAgeTv,
          itemDynamicSquareHead, itemDynamicSquareName, itemDynamicSquareRoot,
          itemDynamicTextContent, sexIv);
    }
    // Only reachable through a break; getResourceName turns the missing view's int id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

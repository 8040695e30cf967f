/*
 * Binds a square-feed row whose ObserverConstraintLayout root holds sixteen child views, among
 * them image views, Observer text and layout views, a LottieAnimationView and a
 * DynamicRvMediaView. inflate inflates item_dynamic_square and passes the root to bind. bind
 * resolves every child by id in a fixed order, stops at the first one that is absent and throws,
 * and otherwise hands all views plus the cast root to the private constructor. The result is a
 * holder whose public final fields are set once and never null, with the root also exposed as
 * itemDynamicSquareRoot.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.pelratix.zhiu.base.widget.ObserverConstraintLayout;
import com.pelratix.zhiu.base.widget.ObserverLinearLayout;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;
import com.pelratix.zhiu.main.widget.DynamicRvMediaView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view Binding class for the layout file at res/layout/item_dynamic_square.xml.
 */
public final class ItemDynamicSquareBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as itemDynamicSquareRoot because bind passes the
   * one cast root for both.
   */
  @NonNull
  private final ObserverConstraintLayout rootView;

  /**
   * The view with ID authentication.
   */
  @NonNull
  public final AppCompatImageView authentication;

  /**
   * The view with ID item_dynamic_greet_sb.
   */
  @NonNull
  public final ObserverLinearLayout itemDynamicGreetSb;

  /**
   * The view with ID item_dynamic_greet_sb_img.
   */
  @NonNull
  public final AppCompatImageView itemDynamicGreetSbImg;

  /**
   * The view with ID item_dynamic_greet_sb_tv.
   */
  @NonNull
  public final ObserverTextView itemDynamicGreetSbTv;

  /**
   * The view with ID item_dynamic_media.
   */
  @NonNull
  public final DynamicRvMediaView itemDynamicMedia;

  /**
   * The view with ID item_dynamic_more.
   */
  @NonNull
  public final AppCompatImageView itemDynamicMore;

  /**
   * The view with ID item_dynamic_praise_lt.
   */
  @NonNull
  public final LottieAnimationView itemDynamicPraiseLt;

  /**
   * The view with ID item_dynamic_praise_tv.
   */
  @NonNull
  public final LinearLayout itemDynamicPraiseTv;

  /**
   * The view with ID item_dynamic_square_age_sex_root.
   */
  @NonNull
  public final ConstraintLayout itemDynamicSquareAgeSexRoot;

  /**
   * The view with ID item_dynamic_square_age_tv.
   */
  @NonNull
  public final ObserverTextView itemDynamicSquareAgeTv;

  /**
   * The view with ID item_dynamic_square_head.
   */
  @NonNull
  public final ShapeableImageView itemDynamicSquareHead;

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
   * The view with ID item_dynamic_vip.
   */
  @NonNull
  public final AppCompatImageView itemDynamicVip;

  /**
   * The view with ID sex_iv.
   */
  @NonNull
  public final AppCompatImageView sexIv;

  /**
   * Parameters are positional and several share a type, five AppCompatImageView and three
   * ObserverTextView, so swapping two of them here or at the call in bind still compiles but wires
   * the wrong view to a field.
   */
  private ItemDynamicSquareBinding(@NonNull ObserverConstraintLayout rootView,
      @NonNull AppCompatImageView authentication,
      @NonNull ObserverLinearLayout itemDynamicGreetSb,
      @NonNull AppCompatImageView itemDynamicGreetSbImg,
      @NonNull ObserverTextView itemDynamicGreetSbTv, @NonNull DynamicRvMediaView itemDynamicMedia,
      @NonNull AppCompatImageView itemDynamicMore,
      @NonNull LottieAnimationView itemDynamicPraiseLt,
      @NonNull LinearLayout itemDynamicPraiseTv,
      @NonNull ConstraintLayout itemDynamicSquareAgeSexRoot,
      @NonNull ObserverTextView itemDynamicSquareAgeTv,
      @NonNull ShapeableImageView itemDynamicSquareHead,
      @NonNull ObserverTextView itemDynamicSquareName,
      @NonNull ObserverConstraintLayout itemDynamicSquareRoot,
      @NonNull TextView itemDynamicTextContent, @NonNull AppCompatImageView itemDynamicVip,
      @NonNull AppCompatImageView sexIv) {
    this.rootView = rootView;
    this.authentication = authentication;
    this.itemDynamicGreetSb = itemDynamicGreetSb;
    this.itemDynamicGreetSbImg = itemDynamicGreetSbImg;
    this.itemDynamicGreetSbTv = itemDynamicGreetSbTv;
    this.itemDynamicMedia = itemDynamicMedia;
    this.itemDynamicMore = itemDynamicMore;
    this.itemDynamicPraiseLt = itemDynamicPraiseLt;
    this.itemDynamicPraiseTv = itemDynamicPraiseTv;
    this.itemDynamicSquareAgeSexRoot = itemDynamicSquareAgeSexRoot;
    this.itemDynamicSquareAgeTv = itemDynamicSquareAgeTv;
    this.itemDynamicSquareHead = itemDynamicSquareHead;
    this.itemDynamicSquareName = itemDynamicSquareName;
    this.itemDynamicSquareRoot = itemDynamicSquareRoot;
    this.itemDynamicTextContent = itemDynamicTextContent;
    this.itemDynamicVip = itemDynamicVip;
    this.sexIv = sexIv;
  }

  /**
   * The narrowed return type lets callers use the ObserverConstraintLayout without casting the
   * ViewBinding result.
   */
  @Override
  @NonNull
  public ObserverConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and instantiates a view binding class for the View hierarchy.
   */
  @NonNull
  public static ItemDynamicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater builds no LayoutParams for the root, so its layout_
    // attributes from the XML are not applied; the three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and instantiates a view binding class for the View hierarchy.
   */
  @NonNull
  public static ItemDynamicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root LayoutParams from that
    // parent while leaving attachment to the addView below, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_square, parent, false);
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
  public static ItemDynamicSquareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the throw after it; because id is
    // assigned before each lookup, it names the first missing view, and later ids are never
    // checked.
    missingId: {
      id = R.id.authentication;
      // A null here means no view with this id was found under rootView; a layout lacking
      // authentication throws with that id's name before any other lookup runs.
      AppCompatImageView authentication = ViewBindings.findChildViewById(rootView, id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.item_dynamic_greet_sb;
      ObserverLinearLayout itemDynamicGreetSb = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicGreetSb == null) {
        break missingId;
      }

      id = R.id.item_dynamic_greet_sb_img;
      AppCompatImageView itemDynamicGreetSbImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicGreetSbImg == null) {
        break missingId;
      }

      id = R.id.item_dynamic_greet_sb_tv;
      ObserverTextView itemDynamicGreetSbTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicGreetSbTv == null) {
        break missingId;
      }

      id = R.id.item_dynamic_media;
      DynamicRvMediaView itemDynamicMedia = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMedia == null) {
        break missingId;
      }

      id = R.id.item_dynamic_more;
      AppCompatImageView itemDynamicMore = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMore == null) {
        break missingId;
      }

      id = R.id.item_dynamic_praise_lt;
      LottieAnimationView itemDynamicPraiseLt = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicPraiseLt == null) {
        break missingId;
      }

      id = R.id.item_dynamic_praise_tv;
      LinearLayout itemDynamicPraiseTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicPraiseTv == null) {
        break missingId;
      }

      id = R.id.item_dynamic_square_age_sex_root;
      ConstraintLayout itemDynamicSquareAgeSexRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSquareAgeSexRoot == null) {
        break missingId;
      }

      id = R.id.item_dynamic_square_age_tv;
      ObserverTextView itemDynamicSquareAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSquareAgeTv == null) {
        break missingId;
      }

      id = R.id.item_dynamic_square_head;
      ShapeableImageView itemDynamicSquareHead = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSquareHead == null) {
        break missingId;
      }

      id = R.id.item_dynamic_square_name;
      ObserverTextView itemDynamicSquareName = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSquareName == null) {
        break missingId;
      }

      // The root needs no lookup and sits where its id falls in the name-sorted order of lookups;
      // this cast throws ClassCastException if the root is not an ObserverConstraintLayout, after
      // the first twelve children were found and before the last three are checked.
      ObserverConstraintLayout itemDynamicSquareRoot = (ObserverConstraintLayout) rootView;

      id = R.id.item_dynamic_text_content;
      TextView itemDynamicTextContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicTextContent == null) {
        break missingId;
      }

      id = R.id.item_dynamic_vip;
      AppCompatImageView itemDynamicVip = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicVip == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      AppCompatImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly; the root is passed
      // twice, once as rootView and once as itemDynamicSquareRoot.
      return new ItemDynamicSquareBinding((ObserverConstraintLayout) rootView, authentication,
          itemDynamicGreetSb, itemDynamicGreetSbImg, itemDynamicGreetSbTv, itemDynamicMedia,
          itemDynamicMore, itemDynamicPraiseLt, itemDynamicPraiseTv, itemDynamicSquareAgeSexRoot,
          itemDynamicSquareAgeTv, itemDynamicSquareHead, itemDynamicSquareName,
          itemDynamicSquareRoot, itemDynamicTextContent, itemDynamicVip, sexIv);
    }
    // Reached only through a break, so id holds the failing view's id; getResourceName converts it
    // to its resource name so the message identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

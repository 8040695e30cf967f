/*
 * Binds the loading_includ_item_dynamic layout, giving typed fields for its children, and is built
 * through inflate or directly through bind. bind walks nine required child ids in a fixed order
 * and stops at the first one that comes back null, throwing a NullPointerException with that id's
 * resource name. Several children are kept only as plain View, so their concrete class is not
 * fixed here, and the root is shared between getRoot and itemRecommendRoot.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingIncludItemDynamicBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it and bind also stores it as itemRecommendRoot.
   */
  @androidx.annotation.NonNull
  private final com.hjq.shape.layout.ShapeConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.hjq.shape.view.ShapeView itemDynamicGreetSb;

  @androidx.annotation.NonNull
  public final com.google.android.flexbox.FlexboxLayout itemDynamicMedia;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemDynamicMore;

  /**
   * Kept as plain View, so bind applies no cast and any view class with this id is accepted;
   * callers needing more must cast themselves.
   */
  @androidx.annotation.NonNull
  public final View itemDynamicPraiseTv;

  @androidx.annotation.NonNull
  public final com.hjq.shape.view.ShapeView itemDynamicSquareAgeSexRoot;

  @androidx.annotation.NonNull
  public final com.hjq.shape.view.ShapeView itemDynamicSquareAttention;

  @androidx.annotation.NonNull
  public final com.hjq.shape.view.ShapeView itemDynamicSquareHead;

  /**
   * Also plain View, like itemDynamicPraiseTv, itemDynamicSquareOnlineStatus and
   * itemDynamicTextContent.
   */
  @androidx.annotation.NonNull
  public final View itemDynamicSquareName;

  @androidx.annotation.NonNull
  public final View itemDynamicSquareOnlineStatus;

  @androidx.annotation.NonNull
  public final View itemDynamicTextContent;

  /**
   * Holds the root rather than a child, so it is always the same reference as rootView.
   */
  @androidx.annotation.NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout itemRecommendRoot;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private LoadingIncludItemDynamicBinding(
      @androidx.annotation.NonNull com.hjq.shape.layout.ShapeConstraintLayout rootView,
      @androidx.annotation.NonNull com.hjq.shape.view.ShapeView itemDynamicGreetSb,
      @androidx.annotation.NonNull com.google.android.flexbox.FlexboxLayout itemDynamicMedia,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout itemDynamicMore,
      @androidx.annotation.NonNull View itemDynamicPraiseTv,
      @androidx.annotation.NonNull com.hjq.shape.view.ShapeView itemDynamicSquareAgeSexRoot,
      @androidx.annotation.NonNull com.hjq.shape.view.ShapeView itemDynamicSquareAttention,
      @androidx.annotation.NonNull com.hjq.shape.view.ShapeView itemDynamicSquareHead,
      @androidx.annotation.NonNull View itemDynamicSquareName,
      @androidx.annotation.NonNull View itemDynamicSquareOnlineStatus,
      @androidx.annotation.NonNull View itemDynamicTextContent,
      @androidx.annotation.NonNull com.hjq.shape.layout.ShapeConstraintLayout itemRecommendRoot) {
    this.rootView = rootView;
    this.itemDynamicGreetSb = itemDynamicGreetSb;
    this.itemDynamicMedia = itemDynamicMedia;
    this.itemDynamicMore = itemDynamicMore;
    this.itemDynamicPraiseTv = itemDynamicPraiseTv;
    this.itemDynamicSquareAgeSexRoot = itemDynamicSquareAgeSexRoot;
    this.itemDynamicSquareAttention = itemDynamicSquareAttention;
    this.itemDynamicSquareHead = itemDynamicSquareHead;
    this.itemDynamicSquareName = itemDynamicSquareName;
    this.itemDynamicSquareOnlineStatus = itemDynamicSquareOnlineStatus;
    this.itemDynamicTextContent = itemDynamicTextContent;
    this.itemRecommendRoot = itemRecommendRoot;
  }

  @androidx.annotation.NonNull
  @Override
  public com.hjq.shape.layout.ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoadingIncludItemDynamicBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the root is inflated without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LoadingIncludItemDynamicBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the result is the layout root for bind; when attachToParent is
    // true the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.loading_includ_item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LoadingIncludItemDynamicBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block without reaching the return and goes to the throw below; lookups
    // run in the field order, so an earlier missing view hides later ones.
    missingId: {
      id = R.id.item_dynamic_greet_sb;
      com.hjq.shape.view.ShapeView itemDynamicGreetSb = (com.hjq.shape.view.ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicGreetSb == null) {
        break missingId;
      }

      id = R.id.item_dynamic_media;
      com.google.android.flexbox.FlexboxLayout itemDynamicMedia = (com.google.android.flexbox.FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMedia == null) {
        break missingId;
      }

      id = R.id.item_dynamic_more;
      androidx.constraintlayout.widget.ConstraintLayout itemDynamicMore = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicMore == null) {
        break missingId;
      }

      id = R.id.item_dynamic_praise_tv;
      // No cast here: the field type is View, so only a null result stops the bind.
      View itemDynamicPraiseTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicPraiseTv == null) {
        break missingId;
      }

      id = R.id.item_dynamic_square_age_sex_root;
      com.hjq.shape.view.ShapeView itemDynamicSquareAgeSexRoot = (com.hjq.shape.view.ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSquareAgeSexRoot == null) {
        break missingId;
      }

      id = R.id.item_dynamic_square_attention;
      com.hjq.shape.view.ShapeView itemDynamicSquareAttention = (com.hjq.shape.view.ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSquareAttention == null) {
        break missingId;
      }

      id = R.id.item_dynamic_square_head;
      com.hjq.shape.view.ShapeView itemDynamicSquareHead = (com.hjq.shape.view.ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSquareHead == null) {
        break missingId;
      }

      id = R.id.item_dynamic_square_name;
      View itemDynamicSquareName = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSquareName == null) {
        break missingId;
      }

      id = R.id.item_dynamic_square_online_status;
      View itemDynamicSquareOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicSquareOnlineStatus == null) {
        break missingId;
      }

      id = R.id.item_dynamic_text_content;
      View itemDynamicTextContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicTextContent == null) {
        break missingId;
      }

      // Set after all lookups with no id change; a root of a class other than
      // ShapeConstraintLayout throws ClassCastException here instead of the missing-view error.
      com.hjq.shape.layout.ShapeConstraintLayout itemRecommendRoot = (com.hjq.shape.layout.ShapeConstraintLayout) rootView;

      return new LoadingIncludItemDynamicBinding((com.hjq.shape.layout.ShapeConstraintLayout) rootView,
          itemDynamicGreetSb, itemDynamicMedia, itemDynamicMore, itemDynamicPraiseTv,
          itemDynamicSquareAgeSexRoot, itemDynamicSquareAttention, itemDynamicSquareHead,
          itemDynamicSquareName, itemDynamicSquareOnlineStatus, itemDynamicTextContent,
          itemRecommendRoot);
    }
    // Example: if the first eight lookups succeed and item_dynamic_text_content returns null, id
    // still equals R.id.item_dynamic_text_content and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

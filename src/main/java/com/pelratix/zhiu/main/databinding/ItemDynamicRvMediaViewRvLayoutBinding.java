/*
 * Binds a media cell whose ConstraintLayout root holds a ShapeTextView, an AppCompatImageView and
 * an ENPlayView. inflate creates the hierarchy and passes the root to bind. bind resolves the
 * three children by id, reuses the root for the root field, and throws on the first absent child,
 * so every binding it returns holds non-null views.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import moe.codeest.enviews.ENPlayView;

/**
 * A view Binding class for the layout file at res/layout/item_dynamic_rv_media_view_rv_layout.xml.
 */
public final class ItemDynamicRvMediaViewRvLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot; bind hands the same cast root to this field and to
   * itemDynamicRvMediaViewRvRoot, so both name one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID item_dynamic_rv_media_view_more_img.
   */
  @NonNull
  public final ShapeTextView itemDynamicRvMediaViewMoreImg;

  /**
   * The view with ID item_dynamic_rv_media_view_rv_iv.
   */
  @NonNull
  public final AppCompatImageView itemDynamicRvMediaViewRvIv;

  /**
   * The root view itself.
   */
  @NonNull
  public final ConstraintLayout itemDynamicRvMediaViewRvRoot;

  /**
   * The view with ID item_dynamic_rv_media_view_rv_video_play.
   */
  @NonNull
  public final ENPlayView itemDynamicRvMediaViewRvVideoPlay;

  private ItemDynamicRvMediaViewRvLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView itemDynamicRvMediaViewMoreImg,
      @NonNull AppCompatImageView itemDynamicRvMediaViewRvIv,
      @NonNull ConstraintLayout itemDynamicRvMediaViewRvRoot,
      @NonNull ENPlayView itemDynamicRvMediaViewRvVideoPlay) {
    this.rootView = rootView;
    this.itemDynamicRvMediaViewMoreImg = itemDynamicRvMediaViewMoreImg;
    this.itemDynamicRvMediaViewRvIv = itemDynamicRvMediaViewRvIv;
    this.itemDynamicRvMediaViewRvRoot = itemDynamicRvMediaViewRvRoot;
    this.itemDynamicRvMediaViewRvVideoPlay = itemDynamicRvMediaViewRvVideoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and instantiates a view binding class for the View hierarchy.
   */
  @NonNull
  public static ItemDynamicRvMediaViewRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no LayoutParams for the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and instantiates a view binding class for the View hierarchy.
   */
  @NonNull
  public static ItemDynamicRvMediaViewRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build LayoutParams; addView attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_rv_media_view_rv_layout, parent, false);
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
  public static ItemDynamicRvMediaViewRvLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the throw below names the first missing child; with the
    // text and image views present but no play view, the message is built from
    // R.id.item_dynamic_rv_media_view_rv_video_play.
    missingId: {
      id = R.id.item_dynamic_rv_media_view_more_img;
      ShapeTextView itemDynamicRvMediaViewMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicRvMediaViewMoreImg == null) {
        break missingId;
      }

      id = R.id.item_dynamic_rv_media_view_rv_iv;
      AppCompatImageView itemDynamicRvMediaViewRvIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicRvMediaViewRvIv == null) {
        break missingId;
      }

      // The root takes no lookup; this cast runs before the play-view lookup, so a root of another
      // type throws ClassCastException even when that child is also missing.
      ConstraintLayout itemDynamicRvMediaViewRvRoot = (ConstraintLayout) rootView;

      id = R.id.item_dynamic_rv_media_view_rv_video_play;
      ENPlayView itemDynamicRvMediaViewRvVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicRvMediaViewRvVideoPlay == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root object.
      return new ItemDynamicRvMediaViewRvLayoutBinding((ConstraintLayout) rootView,
          itemDynamicRvMediaViewMoreImg, itemDynamicRvMediaViewRvIv, itemDynamicRvMediaViewRvRoot,
          itemDynamicRvMediaViewRvVideoPlay);
    }
    // Reached only through a break, when id holds the missing child's id; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

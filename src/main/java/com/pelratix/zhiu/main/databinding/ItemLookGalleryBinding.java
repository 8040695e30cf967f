/*
 * Gives typed access to the item_look_gallery layout: its ConstraintLayout root, one
 * AppCompatImageView and two ShapeTextViews. Both inflate overloads build the layout and hand its
 * root to bind, which makes the ViewBindings.findChildViewById call for each id in a fixed order.
 * It constructs the binding only when every call returns non-null, and otherwise throws naming the
 * first id that came back null. Instances come only from bind, and every field is final and set
 * once.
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

public final class ItemLookGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemLookGalleryImg;

  @NonNull
  public final ShapeTextView itemLookGalleryIsCoverTv;

  @NonNull
  public final ShapeTextView itemLookGalleryStatusTv;

  private ItemLookGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemLookGalleryImg,
      @NonNull ShapeTextView itemLookGalleryIsCoverTv,
      @NonNull ShapeTextView itemLookGalleryStatusTv) {
    this.rootView = rootView;
    this.itemLookGalleryImg = itemLookGalleryImg;
    this.itemLookGalleryIsCoverTv = itemLookGalleryIsCoverTv;
    this.itemLookGalleryStatusTv = itemLookGalleryStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // returned view is the layout's own root, which bind needs. Attaching is done by hand below,
    // so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_look_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookGalleryBinding bind(@NonNull View rootView) {
    // id always holds the id being tried. If the image is found but item_look_gallery_is_cover_tv
    // returns null, the break leaves id at that value and the message names it.
    int id;
    missingId: {
      id = R.id.item_look_gallery_img;
      AppCompatImageView itemLookGalleryImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemLookGalleryImg == null) {
        break missingId;
      }

      id = R.id.item_look_gallery_is_cover_tv;
      ShapeTextView itemLookGalleryIsCoverTv = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLookGalleryIsCoverTv == null) {
        break missingId;
      }

      id = R.id.item_look_gallery_status_tv;
      ShapeTextView itemLookGalleryStatusTv = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLookGalleryStatusTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A root of another class fails here with
      // ClassCastException, not with the missing-view message.
      return new ItemLookGalleryBinding((ConstraintLayout) rootView, itemLookGalleryImg,
          itemLookGalleryIsCoverTv, itemLookGalleryStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

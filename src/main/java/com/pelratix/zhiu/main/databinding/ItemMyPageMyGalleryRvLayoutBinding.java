/*
 * Binds the three required children of an item_my_page_my_gallery_rv_layout root to typed final
 * fields. Both inflate overloads funnel into bind, which checks the children in declaration order.
 * It either returns a fully populated instance or throws naming the first absent id; getRoot hands
 * back the root that was bound.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyPageMyGalleryRvLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeTextView itemLookGalleryIsCoverTv;

  public final ShapeTextView itemLookGalleryStatusTv;

  public final AppCompatImageView itemMyPageMyGalleryRvImg;

  private ItemMyPageMyGalleryRvLayoutBinding(ConstraintLayout rootView,
      ShapeTextView itemLookGalleryIsCoverTv,
      ShapeTextView itemLookGalleryStatusTv,
      AppCompatImageView itemMyPageMyGalleryRvImg) {
    this.rootView = rootView;
    this.itemLookGalleryIsCoverTv = itemLookGalleryIsCoverTv;
    this.itemLookGalleryStatusTv = itemLookGalleryStatusTv;
    this.itemMyPageMyGalleryRvImg = itemMyPageMyGalleryRvImg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMyPageMyGalleryRvLayoutBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by parent layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ItemMyPageMyGalleryRvLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so bind always receives the inflated root
    // rather than parent. addView then attaches it, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_my_page_my_gallery_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyPageMyGalleryRvLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block with its id.
    int id;
    // Both ShapeTextView children share a type, so swapping them in the constructor call would
    // still compile; the order here must match the parameter order.
    missingId: {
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

      id = R.id.item_my_page_my_gallery_rv_img;
      AppCompatImageView itemMyPageMyGalleryRvImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMyPageMyGalleryRvImg == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException at this point.
      return new ItemMyPageMyGalleryRvLayoutBinding((ConstraintLayout) rootView,
          itemLookGalleryIsCoverTv, itemLookGalleryStatusTv, itemMyPageMyGalleryRvImg);
    }
    // For example, if only item_my_page_my_gallery_rv_img is absent, the first two checks pass and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the single required image child of an item_my_page_privacy_gallery_rv_layout root. inflate
 * produces the root and hands it to bind, which returns a wrapper only when the child id resolves
 * and otherwise throws naming that id.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyPagePrivacyGalleryRvLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView itemMyPageMyPrivacyRvImg;

  private ItemMyPagePrivacyGalleryRvLayoutBinding(ConstraintLayout rootView,
      AppCompatImageView itemMyPageMyPrivacyRvImg) {
    this.rootView = rootView;
    this.itemMyPageMyPrivacyRvImg = itemMyPageMyPrivacyRvImg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given parent layout params.
   */
  public static ItemMyPagePrivacyGalleryRvLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyPagePrivacyGalleryRvLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so bind gets the root view itself and never
    // the parent.
    View root = inflater.inflate(R.layout.item_my_page_privacy_gallery_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyPagePrivacyGalleryRvLayoutBinding bind(View rootView) {
    // A missing required child leaves the block with its id.
    int id;
    missingId: {
      id = R.id.item_my_page_my_privacy_rv_img;
      AppCompatImageView itemMyPageMyPrivacyRvImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMyPageMyPrivacyRvImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view message.
      return new ItemMyPagePrivacyGalleryRvLayoutBinding((ConstraintLayout) rootView,
          itemMyPageMyPrivacyRvImg);
    }
    // Only one id is ever checked, so the message always names item_my_page_my_privacy_rv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the VIP dialog banner item: a title, a content text and a top image inside
 * a LinearLayout root. Both inflate overloads finish in bind, which looks up content, title and
 * image in that order. It throws with the resource name of the first one absent. Only after all
 * three are found is the root cast and the immutable binding built.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

public final class ItemOpenVipDialogBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObserverTextView openVipDialogContent;

  @NonNull
  public final ObserverTextView openVipDialogTitle;

  @NonNull
  public final AppCompatImageView openVipDialogTopImg;

  private ItemOpenVipDialogBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ObserverTextView openVipDialogContent, @NonNull ObserverTextView openVipDialogTitle,
      @NonNull AppCompatImageView openVipDialogTopImg) {
    this.rootView = rootView;
    this.openVipDialogContent = openVipDialogContent;
    this.openVipDialogTitle = openVipDialogTitle;
    this.openVipDialogTopImg = openVipDialogTopImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenVipDialogBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenVipDialogBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind casts to LinearLayout.
    // With true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_open_vip_dialog_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenVipDialogBannerLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Content is checked before title and title before image. If open_vip_dialog_content is
    // absent, the other two ids are never searched and the content id is the one reported.
    missingId: {
      id = R.id.open_vip_dialog_content;
      ObserverTextView openVipDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (openVipDialogContent == null) {
        break missingId;
      }

      id = R.id.open_vip_dialog_title;
      ObserverTextView openVipDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (openVipDialogTitle == null) {
        break missingId;
      }

      id = R.id.open_vip_dialog_top_img;
      AppCompatImageView openVipDialogTopImg = ViewBindings.findChildViewById(rootView, id);
      if (openVipDialogTopImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Because this cast comes after every lookup, a missing
      // child is reported before a wrong root type throws ClassCastException.
      return new ItemOpenVipDialogBannerLayoutBinding((LinearLayout) rootView, openVipDialogContent,
          openVipDialogTitle, openVipDialogTopImg);
    }
    // getResourceName gives "package:id/entry", so a missing top image yields a message ending in
    // id/open_vip_dialog_top_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

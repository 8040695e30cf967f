/*
 * Holds the views of the open_vip_dialog layout under a ShapeConstraintLayout root: an agreement
 * text, a buy button, a close image, a RecyclerView and a Banner. inflate always ends in bind,
 * which looks up the five children by id in a fixed order and throws naming the first missing one.
 * A returned binding therefore never holds a null view.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.youth.banner.Banner;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OpenVipDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView openVipDialogAgreement;

  @NonNull
  public final ShapeTextView openVipDialogBuyBtn;

  @NonNull
  public final AppCompatImageView openVipDialogClose;

  @NonNull
  public final RecyclerView openVipDialogRv;

  @NonNull
  public final Banner openVipDialogTopBanner;

  private OpenVipDialogLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView openVipDialogAgreement, @NonNull ShapeTextView openVipDialogBuyBtn,
      @NonNull AppCompatImageView openVipDialogClose, @NonNull RecyclerView openVipDialogRv,
      @NonNull Banner openVipDialogTopBanner) {
    this.rootView = rootView;
    this.openVipDialogAgreement = openVipDialogAgreement;
    this.openVipDialogBuyBtn = openVipDialogBuyBtn;
    this.openVipDialogClose = openVipDialogClose;
    this.openVipDialogRv = openVipDialogRv;
    this.openVipDialogTopBanner = openVipDialogTopBanner;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenVipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenVipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters. Attaching is a separate step, so the
    // returned root is the layout's own view whether or not it is attached.
    View root = inflater.inflate(R.layout.open_vip_dialog_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenVipDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run agreement, buy button, close, list, then banner, and each stores its id first.
    // The exception below therefore reports the earliest missing view, even if later ones are
    // missing too.
    missingId: {
      id = R.id.open_vip_dialog_agreement;
      TextView openVipDialogAgreement = ViewBindings.findChildViewById(rootView, id);
      if (openVipDialogAgreement == null) {
        break missingId;
      }

      id = R.id.open_vip_dialog_buy_btn;
      ShapeTextView openVipDialogBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (openVipDialogBuyBtn == null) {
        break missingId;
      }

      id = R.id.open_vip_dialog_close;
      AppCompatImageView openVipDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (openVipDialogClose == null) {
        break missingId;
      }

      id = R.id.open_vip_dialog_rv;
      RecyclerView openVipDialogRv = ViewBindings.findChildViewById(rootView, id);
      if (openVipDialogRv == null) {
        break missingId;
      }

      id = R.id.open_vip_dialog_top_banner;
      Banner openVipDialogTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (openVipDialogTopBanner == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a ShapeConstraintLayout, and it runs
      // only after all five lookups have passed.
      return new OpenVipDialogLayoutBinding((ShapeConstraintLayout) rootView,
          openVipDialogAgreement, openVipDialogBuyBtn, openVipDialogClose, openVipDialogRv,
          openVipDialogTopBanner);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

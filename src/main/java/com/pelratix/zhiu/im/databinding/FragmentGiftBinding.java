/*
 * Holds typed references for the fragment_gift layout: four TextViews, a send Button, a ViewPager
 * and an ImageView under a ConstraintLayout root. inflate builds the tree and always finishes in
 * bind. bind resolves the seven children in a fixed order and throws on the first one it cannot
 * find. Once built, a binding exposes every child as a non-null public final field.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelratix.zhiu.im.R;

public final class FragmentGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftCountView;

  @NonNull
  public final TextView giftDiamondNumText;

  @NonNull
  public final TextView giftPanelRemind;

  @NonNull
  public final TextView giftRecharge;

  @NonNull
  public final Button giftSendBtn;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so its adapter and paging API are
   * the ones that apply.
   */
  @NonNull
  public final ViewPager giftViewPager;

  @NonNull
  public final ImageView ivTips;

  private FragmentGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftCountView, @NonNull TextView giftDiamondNumText,
      @NonNull TextView giftPanelRemind, @NonNull TextView giftRecharge,
      @NonNull Button giftSendBtn, @NonNull ViewPager giftViewPager,
      @NonNull ImageView ivTips) {
    this.rootView = rootView;
    this.giftCountView = giftCountView;
    this.giftDiamondNumText = giftDiamondNumText;
    this.giftPanelRemind = giftPanelRemind;
    this.giftRecharge = giftRecharge;
    this.giftSendBtn = giftSendBtn;
    this.giftViewPager = giftViewPager;
    this.ivTips = ivTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated and the root stays detached until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    // Attaching comes after inflation, so bind always receives the ConstraintLayout root rather
    // than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The lookup order decides which id the exception names. For example, with both gift_recharge
    // and iv_tips missing, the message names gift_recharge.
    missingId: {
      id = R.id.gift_count_view;
      TextView giftCountView = ViewBindings.findChildViewById(rootView, id);
      if (giftCountView == null) {
        break missingId;
      }

      id = R.id.gift_diamond_num_text;
      TextView giftDiamondNumText = ViewBindings.findChildViewById(rootView, id);
      if (giftDiamondNumText == null) {
        break missingId;
      }

      id = R.id.gift_panel_remind;
      TextView giftPanelRemind = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelRemind == null) {
        break missingId;
      }

      id = R.id.gift_recharge;
      TextView giftRecharge = ViewBindings.findChildViewById(rootView, id);
      if (giftRecharge == null) {
        break missingId;
      }

      id = R.id.gift_send_btn;
      Button giftSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftSendBtn == null) {
        break missingId;
      }

      // This resource id is written gift_viewPager, in mixed case unlike the ids around it, and
      // the lookup must match it exactly.
      id = R.id.gift_viewPager;
      ViewPager giftViewPager = ViewBindings.findChildViewById(rootView, id);
      if (giftViewPager == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // Constructed only after all seven lookups succeed. The root must be a ConstraintLayout for
      // the cast to pass.
      return new FragmentGiftBinding((ConstraintLayout) rootView, giftCountView,
          giftDiamondNumText, giftPanelRemind, giftRecharge, giftSendBtn, giftViewPager, ivTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

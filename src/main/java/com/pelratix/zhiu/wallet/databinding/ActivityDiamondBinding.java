/*
 * Wraps an inflated activity_diamond view tree in an object whose public final fields reference
 * its child views. inflate builds the layout and hands the root to bind. bind checks each required
 * id in turn and builds the object only when every one is present, otherwise it throws with the
 * first missing id. The root is held as a ConstraintLayout behind getRoot. Unlike the
 * activity_diamond_2 binding, there is a single refresh and list group (recommendRef,
 * recommendFoot, rvDiamonds), an extra rvBg view, no nested title binding, and diamondBg is a
 * plain View.
 */
package com.pelratix.zhiu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.pelratix.zhiu.wallet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDiamondBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View with no cast in bind, so diamond_bg may be any view type in this layout.
   */
  @NonNull
  public final View diamondBg;

  @NonNull
  public final ImageView ivEys;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Footer, refresh layout and list bound from recommend_foot, recommend_ref and rv_diamonds. They
   * are the only refresh and list group in this layout.
   */
  @NonNull
  public final ClassicsFooter recommendFoot;

  @NonNull
  public final PageRefreshLayout recommendRef;

  @NonNull
  public final View rvBg;

  @NonNull
  public final RecyclerView rvDiamonds;

  @NonNull
  public final LinearLayout rvTopBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDiamondCounts;

  @NonNull
  public final TextView tvDiamondExchange;

  @NonNull
  public final TextView tvDiamondToday;

  @NonNull
  public final TextView tvDiamondYesterday;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final ViewFlipper vfTips;

  /**
   * Private and called only from bind after every lookup succeeded, so all fields are non-null and
   * are never reassigned.
   */
  private ActivityDiamondBinding(@NonNull ConstraintLayout rootView, @NonNull View diamondBg,
      @NonNull ImageView ivEys, @NonNull LinearLayout llTips, @NonNull ClassicsFooter recommendFoot,
      @NonNull PageRefreshLayout recommendRef, @NonNull View rvBg,
      @NonNull RecyclerView rvDiamonds, @NonNull LinearLayout rvTopBg, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvDiamondCounts, @NonNull TextView tvDiamondExchange,
      @NonNull TextView tvDiamondToday, @NonNull TextView tvDiamondYesterday,
      @NonNull TextView tvEarnings, @NonNull TextView tvExchange, @NonNull TextView tvWallet,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull ViewFlipper vfTips) {
    this.rootView = rootView;
    this.diamondBg = diamondBg;
    this.ivEys = ivEys;
    this.llTips = llTips;
    this.recommendFoot = recommendFoot;
    this.recommendRef = recommendRef;
    this.rvBg = rvBg;
    this.rvDiamonds = rvDiamonds;
    this.rvTopBg = rvTopBg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDiamondCounts = tvDiamondCounts;
    this.tvDiamondExchange = tvDiamondExchange;
    this.tvDiamondToday = tvDiamondToday;
    this.tvDiamondYesterday = tvDiamondYesterday;
    this.tvEarnings = tvEarnings;
    this.tvExchange = tvExchange;
    this.tvWallet = tvWallet;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vfTips = vfTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false, so the root is inflated without parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only supplies layout params, and attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.activity_diamond, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, before any
      // view is checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.diamond_bg;
      // Order sets which id is reported when several are missing. For example, with both rv_bg and
      // vf_tips absent, the exception names rv_bg.
      View diamondBg = ViewBindings.findChildViewById(rootView, id);
      if (diamondBg == null) {
        break missingId;
      }

      id = R.id.iv_eys;
      // The cast runs before the null check, so a view of the wrong type under iv_eys throws
      // ClassCastException rather than the missing-view exception.
      ImageView ivEys = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEys == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.recommend_foot;
      ClassicsFooter recommendFoot = (ClassicsFooter) ViewBindings.findChildViewById(rootView, id);
      if (recommendFoot == null) {
        break missingId;
      }

      id = R.id.recommend_ref;
      PageRefreshLayout recommendRef = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendRef == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      View rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.rv_diamonds;
      RecyclerView rvDiamonds = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDiamonds == null) {
        break missingId;
      }

      id = R.id.rv_top_bg;
      LinearLayout rvTopBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvTopBg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_diamond_counts;
      TextView tvDiamondCounts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCounts == null) {
        break missingId;
      }

      id = R.id.tv_diamond_exchange;
      TextView tvDiamondExchange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondExchange == null) {
        break missingId;
      }

      id = R.id.tv_diamond_today;
      TextView tvDiamondToday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondToday == null) {
        break missingId;
      }

      id = R.id.tv_diamond_yesterday;
      TextView tvDiamondYesterday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondYesterday == null) {
        break missingId;
      }

      id = R.id.tv_earnings;
      TextView tvEarnings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vf_tips;
      ViewFlipper vfTips = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (vfTips == null) {
        break missingId;
      }

      // The root cast is applied only after all children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityDiamondBinding((ConstraintLayout) rootView, diamondBg, ivEys, llTips,
          recommendFoot, recommendRef, rvBg, rvDiamonds, rvTopBg, tv1, tv2, tv3, tv4,
          tvDiamondCounts, tvDiamondExchange, tvDiamondToday, tvDiamondYesterday, tvEarnings,
          tvExchange, tvWallet, vLine1, vLine2, vfTips);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

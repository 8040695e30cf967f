/*
 * Wraps an inflated activity_diamond_2 view tree in an object whose public final fields point
 * straight at its child views, so callers need no further lookups. Both inflate overloads inflate
 * the layout and pass the root to bind. bind checks every required child id in a fixed order and
 * calls the private constructor only when all are present, so an instance never holds a null view.
 * The root is kept as a LinearLayout behind getRoot, and the lay_title child is exposed as its own
 * LayWalletTitleBinding rather than as a raw view.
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

public final class ActivityDiamond2Binding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout diamondBg;

  @NonNull
  public final ImageView ivEys;

  /**
   * Nested binding built from the lay_title child, so the title's own views are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final LayWalletTitleBinding layTitle;

  @NonNull
  public final LinearLayout llTips;

  /**
   * rf1, rfFoot1 and rv1 form one refresh, footer and list group, and rf2, rfFoot2 and rv2 form a
   * second one. Each is bound from its own id.
   */
  @NonNull
  public final PageRefreshLayout rf1;

  @NonNull
  public final PageRefreshLayout rf2;

  @NonNull
  public final ClassicsFooter rfFoot1;

  @NonNull
  public final ClassicsFooter rfFoot2;

  /**
   * Bound from the id rv__1, with two underscores, while rv2 uses rv_2. A layout change must keep
   * rv__1 exactly, or bind throws for it.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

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

  /**
   * Declared as plain View and looked up without a cast, so any view type carrying v_line_1 or
   * v_line_2 is accepted.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final ViewFlipper vfTips;

  private ActivityDiamond2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout diamondBg, @NonNull ImageView ivEys,
      @NonNull LayWalletTitleBinding layTitle, @NonNull LinearLayout llTips,
      @NonNull PageRefreshLayout rf1, @NonNull PageRefreshLayout rf2,
      @NonNull ClassicsFooter rfFoot1, @NonNull ClassicsFooter rfFoot2, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull LinearLayout rvTopBg, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvDiamondCounts, @NonNull TextView tvDiamondExchange,
      @NonNull TextView tvDiamondToday, @NonNull TextView tvDiamondYesterday,
      @NonNull TextView tvEarnings, @NonNull TextView tvExchange, @NonNull TextView tvWallet,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull ViewFlipper vfTips) {
    this.rootView = rootView;
    this.diamondBg = diamondBg;
    this.ivEys = ivEys;
    this.layTitle = layTitle;
    this.llTips = llTips;
    this.rf1 = rf1;
    this.rf2 = rf2;
    this.rfFoot1 = rfFoot1;
    this.rfFoot2 = rfFoot2;
    this.rv1 = rv1;
    this.rv2 = rv2;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamond2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without parent-derived layout params and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamond2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only lets LayoutInflater build layout
    // params for the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_diamond_2, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDiamond2Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.diamond_bg;
      // Lookups run in a fixed order and the first missing id is the one reported. For example, if
      // both tv_2 and tv_wallet are absent, the message names tv_2. A view that exists under the
      // id but has another type fails the cast with ClassCastException before the null check is
      // reached.
      ConstraintLayout diamondBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (diamondBg == null) {
        break missingId;
      }

      id = R.id.iv_eys;
      ImageView ivEys = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEys == null) {
        break missingId;
      }

      id = R.id.lay_title;
      View layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as lay_title is found. A later missing id still throws
      // after this, and the nested binding is then dropped.
      LayWalletTitleBinding binding_layTitle = LayWalletTitleBinding.bind(layTitle);

      id = R.id.ll_tips;
      LinearLayout llTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rf_1;
      PageRefreshLayout rf1 = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (rf1 == null) {
        break missingId;
      }

      id = R.id.rf_2;
      PageRefreshLayout rf2 = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (rf2 == null) {
        break missingId;
      }

      id = R.id.rf_foot_1;
      ClassicsFooter rfFoot1 = (ClassicsFooter) ViewBindings.findChildViewById(rootView, id);
      if (rfFoot1 == null) {
        break missingId;
      }

      id = R.id.rf_foot_2;
      ClassicsFooter rfFoot2 = (ClassicsFooter) ViewBindings.findChildViewById(rootView, id);
      if (rfFoot2 == null) {
        break missingId;
      }

      id = R.id.rv__1;
      RecyclerView rv1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv_2;
      RecyclerView rv2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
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

      // The root is cast only after all children are found. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new ActivityDiamond2Binding((LinearLayout) rootView, diamondBg, ivEys,
          binding_layTitle, llTips, rf1, rf2, rfFoot1, rfFoot2, rv1, rv2, rvTopBg, tv1, tv2, tv3,
          tv4, tvDiamondCounts, tvDiamondExchange, tvDiamondToday, tvDiamondYesterday, tvEarnings,
          tvExchange, tvWallet, vLine1, vLine2, vfTips);
    }
    // getResourceName returns the full resource name, with package, type and entry, so the message
    // identifies the exact id that broke the loop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

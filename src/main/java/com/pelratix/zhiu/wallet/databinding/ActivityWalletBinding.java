/*
 * Binds the views of the activity_wallet layout to typed, final fields so callers reach them
 * without doing their own id lookups. An instance comes from one of the inflate overloads, which
 * inflate the layout and then delegate to bind, or from bind called directly on an already
 * inflated root. bind looks up every required id in a fixed order and wraps the lay_title view in
 * a nested title binding. Only after every lookup succeeds does it call the private constructor. A
 * missing view aborts with an exception naming the first absent id, and a built object only holds
 * references and does no further work.
 */
package com.pelratix.zhiu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.pelratix.zhiu.wallet.R;
import com.pelratix.zhiu.wallet.widget.AssetView;

/**
 * Instances can only be produced by bind, so every public field refers to a view that was found
 * under the root, and none of them changes after construction.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to RelativeLayout, so the layout's top
   * element must be a RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AssetView av1;

  @NonNull
  public final AssetView av2;

  @NonNull
  public final AssetView av3;

  @NonNull
  public final ConstraintLayout diamondBg;

  @NonNull
  public final ImageView ivEys;

  /**
   * This holds a nested binding object rather than a view: the view found under lay_title is
   * passed to LayWalletTitleBinding.bind and the result is stored here.
   */
  @NonNull
  public final LayWalletTitleBinding layTitle;

  @NonNull
  public final LinearLayout llTips;

  /**
   * rfCash, rfDiamond and rfGold each have a RecyclerView and a ClassicsFooter with the matching
   * suffix; all nine are looked up separately, so each one must exist in the layout.
   */
  @NonNull
  public final PageRefreshLayout rfCash;

  @NonNull
  public final PageRefreshLayout rfDiamond;

  @NonNull
  public final ClassicsFooter rfFootCash;

  @NonNull
  public final ClassicsFooter rfFootDiamond;

  @NonNull
  public final ClassicsFooter rfFootGold;

  @NonNull
  public final PageRefreshLayout rfGold;

  @NonNull
  public final RecyclerView rvCash;

  @NonNull
  public final RecyclerView rvDiamond;

  @NonNull
  public final RecyclerView rvGold;

  @NonNull
  public final LinearLayout rvTopBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvTvAssets;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View vLin2;

  @NonNull
  public final View vLin3;

  @NonNull
  public final View vLine1;

  @NonNull
  public final ViewFlipper vfTips;

  /**
   * The constructor is private so that bind is the only caller, and bind null-checks every
   * argument first; the constructor itself only stores them.
   */
  private ActivityWalletBinding(@NonNull RelativeLayout rootView, @NonNull AssetView av1,
      @NonNull AssetView av2, @NonNull AssetView av3, @NonNull ConstraintLayout diamondBg,
      @NonNull ImageView ivEys, @NonNull LayWalletTitleBinding layTitle,
      @NonNull LinearLayout llTips, @NonNull PageRefreshLayout rfCash,
      @NonNull PageRefreshLayout rfDiamond, @NonNull ClassicsFooter rfFootCash,
      @NonNull ClassicsFooter rfFootDiamond, @NonNull ClassicsFooter rfFootGold,
      @NonNull PageRefreshLayout rfGold, @NonNull RecyclerView rvCash,
      @NonNull RecyclerView rvDiamond, @NonNull RecyclerView rvGold,
      @NonNull LinearLayout rvTopBg, @NonNull TextView tv1, @NonNull TextView tvCash,
      @NonNull TextView tvDiamond, @NonNull TextView tvGold, @NonNull TextView tvTvAssets,
      @NonNull TextView tvWallet, @NonNull TextView tvWithdraw, @NonNull View vLin2,
      @NonNull View vLin3, @NonNull View vLine1, @NonNull ViewFlipper vfTips) {
    this.rootView = rootView;
    this.av1 = av1;
    this.av2 = av2;
    this.av3 = av3;
    this.diamondBg = diamondBg;
    this.ivEys = ivEys;
    this.layTitle = layTitle;
    this.llTips = llTips;
    this.rfCash = rfCash;
    this.rfDiamond = rfDiamond;
    this.rfFootCash = rfFootCash;
    this.rfFootDiamond = rfFootDiamond;
    this.rfFootGold = rfFootGold;
    this.rfGold = rfGold;
    this.rvCash = rvCash;
    this.rvDiamond = rvDiamond;
    this.rvGold = rvGold;
    this.rvTopBg = rvTopBg;
    this.tv1 = tv1;
    this.tvCash = tvCash;
    this.tvDiamond = tvDiamond;
    this.tvGold = tvGold;
    this.tvTvAssets = tvTvAssets;
    this.tvWallet = tvWallet;
    this.tvWithdraw = tvWithdraw;
    this.vLin2 = vLin2;
    this.vLin3 = vLin3;
    this.vLine1 = vLine1;
    this.vfTips = vfTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container-derived layout
    // params and the caller must attach it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params, so the
    // returned root is the layout's own top view rather than the parent, and attachment is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after any break it still holds the id of the view
    // that was missing.
    int id;
    // The labeled block is the single failure exit: each null check breaks out of it and skips the
    // constructor. A successful pass returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.av_1;
      // findChildViewById searches the views beneath rootView for the id and yields null if none
      // matches. Its result is assigned to the declared type, so a view of another class under
      // this id fails with ClassCastException instead of taking the missing-id path.
      AssetView av1 = ViewBindings.findChildViewById(rootView, id);
      if (av1 == null) {
        break missingId;
      }

      id = R.id.av_2;
      AssetView av2 = ViewBindings.findChildViewById(rootView, id);
      if (av2 == null) {
        break missingId;
      }

      id = R.id.av_3;
      AssetView av3 = ViewBindings.findChildViewById(rootView, id);
      if (av3 == null) {
        break missingId;
      }

      id = R.id.diamond_bg;
      ConstraintLayout diamondBg = ViewBindings.findChildViewById(rootView, id);
      if (diamondBg == null) {
        break missingId;
      }

      id = R.id.iv_eys;
      ImageView ivEys = ViewBindings.findChildViewById(rootView, id);
      if (ivEys == null) {
        break missingId;
      }

      id = R.id.lay_title;
      // The included title view is looked up as a plain View and then wrapped. Any exception from
      // LayWalletTitleBinding.bind leaves this method at that point, before the remaining ids are
      // checked.
      View layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }
      LayWalletTitleBinding binding_layTitle = LayWalletTitleBinding.bind(layTitle);

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rf_cash;
      PageRefreshLayout rfCash = ViewBindings.findChildViewById(rootView, id);
      if (rfCash == null) {
        break missingId;
      }

      id = R.id.rf_diamond;
      PageRefreshLayout rfDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rfDiamond == null) {
        break missingId;
      }

      id = R.id.rf_foot_cash;
      ClassicsFooter rfFootCash = ViewBindings.findChildViewById(rootView, id);
      if (rfFootCash == null) {
        break missingId;
      }

      id = R.id.rf_foot_diamond;
      ClassicsFooter rfFootDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rfFootDiamond == null) {
        break missingId;
      }

      id = R.id.rf_foot_gold;
      ClassicsFooter rfFootGold = ViewBindings.findChildViewById(rootView, id);
      if (rfFootGold == null) {
        break missingId;
      }

      id = R.id.rf_gold;
      PageRefreshLayout rfGold = ViewBindings.findChildViewById(rootView, id);
      if (rfGold == null) {
        break missingId;
      }

      id = R.id.rv_cash;
      RecyclerView rvCash = ViewBindings.findChildViewById(rootView, id);
      if (rvCash == null) {
        break missingId;
      }

      id = R.id.rv_diamond;
      RecyclerView rvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rvDiamond == null) {
        break missingId;
      }

      id = R.id.rv_gold;
      RecyclerView rvGold = ViewBindings.findChildViewById(rootView, id);
      if (rvGold == null) {
        break missingId;
      }

      id = R.id.rv_top_bg;
      LinearLayout rvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (rvTopBg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_tv_assets;
      TextView tvTvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvTvAssets == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.v_lin_2;
      View vLin2 = ViewBindings.findChildViewById(rootView, id);
      if (vLin2 == null) {
        break missingId;
      }

      id = R.id.v_lin_3;
      View vLin3 = ViewBindings.findChildViewById(rootView, id);
      if (vLin3 == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vf_tips;
      ViewFlipper vfTips = ViewBindings.findChildViewById(rootView, id);
      if (vfTips == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded. If the top view is not a RelativeLayout,
      // the cast throws ClassCastException here rather than the missing-id exception.
      return new ActivityWalletBinding((RelativeLayout) rootView, av1, av2, av3, diamondBg, ivEys,
          binding_layTitle, llTips, rfCash, rfDiamond, rfFootCash, rfFootDiamond, rfFootGold,
          rfGold, rvCash, rvDiamond, rvGold, rvTopBg, tv1, tvCash, tvDiamond, tvGold, tvTvAssets,
          tvWallet, tvWithdraw, vLin2, vLin3, vLine1, vfTips);
    }
    // Converts the numeric id into its full resource name of the form package:id/entry. Example:
    // if only rv_cash is absent, the thirteen earlier lookups succeed, id equals R.id.rv_cash, and
    // the message ends with ":id/rv_cash". When several views are missing, only the first in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout that lacks a required view, and the resource name
    // travels in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_withdraw layout to final, typed fields. inflate inflates the
 * layout detached, optionally adds it to a parent, and hands the root to bind. bind finds each of
 * the twenty-three required ids in declaration order and wraps the lay_title view in a
 * LayWalletTitleBinding. It builds the object only after all of that succeeds; if any id is
 * absent, construction never happens and a NullPointerException names the first missing id.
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

import com.pelratix.zhiu.base.widget.ObserverImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.wallet.R;

/**
 * All fields are set once in the private constructor, and because bind null-checks every lookup,
 * none of them is null in a built instance.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * This must be a RelativeLayout because bind casts the given root to that type; getRoot returns
   * the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBindType;

  @NonNull
  public final ConstraintLayout diamondBg;

  @NonNull
  public final ImageView ivEys;

  /**
   * ivNext, tvCardDes, tvCardNum and tvWallet use the Observer widget types from the base module,
   * so the layout must declare those classes under these ids or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ObserverImageView ivNext;

  /**
   * This is a nested binding built from the view found under lay_title, not a view itself.
   */
  @NonNull
  public final LayWalletTitleBinding layTitle;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView rvWithdrawLimit;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final ObserverTextView tvCardDes;

  @NonNull
  public final ObserverTextView tvCardNum;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTodayInCom;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTvAssets;

  @NonNull
  public final ObserverImageView tvWallet;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final ViewFlipper vfTips;

  /**
   * The constructor is private and reached only from bind, after every argument has been
   * null-checked.
   */
  private ActivityWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBindType, @NonNull ConstraintLayout diamondBg,
      @NonNull ImageView ivEys, @NonNull ObserverImageView ivNext,
      @NonNull LayWalletTitleBinding layTitle, @NonNull LinearLayout llTips,
      @NonNull RecyclerView rvWithdrawLimit, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull ObserverTextView tvCardDes,
      @NonNull ObserverTextView tvCardNum, @NonNull TextView tvInterestRate,
      @NonNull TextView tvNo, @NonNull TextView tvT, @NonNull TextView tvTodayInCom,
      @NonNull TextView tvTotalIncome, @NonNull TextView tvTvAssets,
      @NonNull ObserverImageView tvWallet, @NonNull TextView tvWithdraw, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull ViewFlipper vfTips) {
    this.rootView = rootView;
    this.clBindType = clBindType;
    this.diamondBg = diamondBg;
    this.ivEys = ivEys;
    this.ivNext = ivNext;
    this.layTitle = layTitle;
    this.llTips = llTips;
    this.rvWithdrawLimit = rvWithdrawLimit;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCardDes = tvCardDes;
    this.tvCardNum = tvCardNum;
    this.tvInterestRate = tvInterestRate;
    this.tvNo = tvNo;
    this.tvT = tvT;
    this.tvTodayInCom = tvTodayInCom;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTvAssets = tvTvAssets;
    this.tvWallet = tvWallet;
    this.tvWithdraw = tvWithdraw;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vfTips = vfTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own top view. Attachment, when
    // requested, is done by addView below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id. Success
    // returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.cl_bind_type;
      ConstraintLayout clBindType = ViewBindings.findChildViewById(rootView, id);
      if (clBindType == null) {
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

      id = R.id.iv_next;
      // Lookups run in a fixed order and stop at the first null, so later ids are not checked once
      // one is missing.
      ObserverImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.lay_title;
      View layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }
      // LayWalletTitleBinding.bind runs before the remaining lookups, so an exception it raises
      // surfaces even if later ids are also missing.
      LayWalletTitleBinding binding_layTitle = LayWalletTitleBinding.bind(layTitle);

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rv_withdraw_limit;
      RecyclerView rvWithdrawLimit = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawLimit == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_card_des;
      ObserverTextView tvCardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDes == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      ObserverTextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_today_in_com;
      TextView tvTodayInCom = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayInCom == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_tv_assets;
      TextView tvTvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvTvAssets == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      // The tv_wallet lookup is typed ObserverImageView, so a different view class under tv_wallet
      // fails with ClassCastException rather than the missing-id exception.
      ObserverImageView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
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
      ViewFlipper vfTips = ViewBindings.findChildViewById(rootView, id);
      if (vfTips == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups, so a root of the wrong type
      // passes every id check and then throws ClassCastException.
      return new ActivityWithdrawBinding((RelativeLayout) rootView, clBindType, diamondBg, ivEys,
          ivNext, binding_layTitle, llTips, rvWithdrawLimit, tv1, tv3, tv4, tvCardDes, tvCardNum,
          tvInterestRate, tvNo, tvT, tvTodayInCom, tvTotalIncome, tvTvAssets, tvWallet, tvWithdraw,
          vLine1, vLine2, vfTips);
    }
    // Example: if only tv_no is absent, the thirteen ids before it resolve, id equals R.id.tv_no,
    // and the message ends with ":id/tv_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

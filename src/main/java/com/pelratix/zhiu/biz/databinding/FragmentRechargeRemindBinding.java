/*
 * Binds the fragment_recharge_remind layout, exposing a ConstraintLayout root, four labels, a
 * LinearLayout that acts as a button, a RecyclerView, a Banner and two more text views. Callers
 * inflate through the overloads or pass an existing root to bind. bind resolves all eight children
 * in a fixed order, and the holder exists only when every one is found. Field names are camel-case
 * forms of the ids, so recharge_listView becomes rechargeListView and diamond_balance_view becomes
 * diamondBalanceView. Already camel-cased ids such as rechargeBtn keep their spelling.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRechargeRemindBinding implements ViewBinding {
  /**
   * Plain ConstraintLayout root. bind casts to this type, so the layout's root element must be a
   * ConstraintLayout or a subclass of it.
   */
  private final ConstraintLayout rootView;

  public final TextView diamondBalanceView;

  public final TextView rechargeAmountView;

  /**
   * Typed as LinearLayout, not as a button class. Any click handling goes on the container itself.
   */
  public final LinearLayout rechargeBtn;

  public final TextView rechargeBuyView;

  /**
   * Bound but not configured. Whoever holds the binding must give it a layout manager and an
   * adapter before it shows items.
   */
  public final RecyclerView rechargeListView;

  public final Banner rechargePanelBanner;

  public final TextView rechargePanelRemark;

  public final TextView rechargePanelRemind;

  private FragmentRechargeRemindBinding(ConstraintLayout rootView,
      TextView diamondBalanceView, TextView rechargeAmountView,
      LinearLayout rechargeBtn, TextView rechargeBuyView,
      RecyclerView rechargeListView, Banner rechargePanelBanner,
      TextView rechargePanelRemark, TextView rechargePanelRemind) {
    this.rootView = rootView;
    this.diamondBalanceView = diamondBalanceView;
    this.rechargeAmountView = rechargeAmountView;
    this.rechargeBtn = rechargeBtn;
    this.rechargeBuyView = rechargeBuyView;
    this.rechargeListView = rechargeListView;
    this.rechargePanelBanner = rechargePanelBanner;
    this.rechargePanelRemark = rechargePanelRemark;
    this.rechargePanelRemind = rechargePanelRemind;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRechargeRemindBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Suited to callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  public static FragmentRechargeRemindBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false, and parent still
    // supplies layout params. When attachToParent is true, the manual addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_recharge_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRechargeRemindBinding bind(View rootView) {
    // Reassigned before each of the eight lookups, so after a break it holds exactly the id whose
    // view was null.
    int id;
    // The early break means only the first missing child is reported. For example, if the banner
    // and both remark texts are missing, the exception names recharge_panel_banner.
    missingId: {
      id = R.id.diamond_balance_view;
      TextView diamondBalanceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diamondBalanceView == null) {
        break missingId;
      }

      id = R.id.rechargeAmountView;
      TextView rechargeAmountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountView == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      LinearLayout rechargeBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.rechargeBuyView;
      TextView rechargeBuyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rechargeBuyView == null) {
        break missingId;
      }

      id = R.id.recharge_listView;
      RecyclerView rechargeListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rechargeListView == null) {
        break missingId;
      }

      id = R.id.recharge_panel_banner;
      // The cast requires the layout to declare this id with the Banner type from the banner
      // library. A different view class fails with ClassCastException.
      Banner rechargePanelBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (rechargePanelBanner == null) {
        break missingId;
      }

      id = R.id.recharge_panel_remark;
      TextView rechargePanelRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rechargePanelRemark == null) {
        break missingId;
      }

      id = R.id.recharge_panel_remind;
      TextView rechargePanelRemind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rechargePanelRemind == null) {
        break missingId;
      }

      return new FragmentRechargeRemindBinding((ConstraintLayout) rootView, diamondBalanceView,
          rechargeAmountView, rechargeBtn, rechargeBuyView, rechargeListView, rechargePanelBanner,
          rechargePanelRemark, rechargePanelRemind);
    }
    // Builds the message from the full resource name of the failed id instead of its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the activity_rank layout and keeps typed references to its ConstraintLayout
 * root, a MagicIndicator, a ViewPager2, two plain views and a nested NavigationBarLayoutBinding
 * for title_bar_root. bind looks up each id in order, stops at the first one that is absent and
 * reports it through a NullPointerException.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelratix.zhiu.biz.databinding.NavigationBarLayoutBinding;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator rankMi;

  @NonNull
  public final ViewPager2 rankVp;

  @NonNull
  public final View statusBarView;

  /**
   * This is a binding over the view found under title_bar_root, not the view itself.
   */
  @NonNull
  public final NavigationBarLayoutBinding titleBarRoot;

  @NonNull
  public final View tpoBg;

  private ActivityRankBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator rankMi,
      @NonNull ViewPager2 rankVp, @NonNull View statusBarView,
      @NonNull NavigationBarLayoutBinding titleBarRoot, @NonNull View tpoBg) {
    this.rootView = rootView;
    this.rankMi = rankMi;
    this.rankVp = rankVp;
    this.statusBarView = statusBarView;
    this.titleBarRoot = titleBarRoot;
    this.tpoBg = tpoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. The root is added to the parent
    // afterwards only on request, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rank_mi;
      MagicIndicator rankMi = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (rankMi == null) {
        break missingId;
      }

      id = R.id.rank_vp;
      ViewPager2 rankVp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (rankVp == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_bar_root;
      View titleBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRoot == null) {
        break missingId;
      }
      // The nested binding is built before tpo_bg is checked. A tree missing only tpo_bg still
      // runs this bind, then throws for tpo_bg and discards the nested binding.
      NavigationBarLayoutBinding binding_titleBarRoot = NavigationBarLayoutBinding.bind(titleBarRoot);

      id = R.id.tpo_bg;
      // This is a plain View lookup with no cast, so any view class under tpo_bg is accepted.
      View tpoBg = ViewBindings.findChildViewById(rootView, id);
      if (tpoBg == null) {
        break missingId;
      }

      return new ActivityRankBinding((ConstraintLayout) rootView, rankMi, rankVp, statusBarView,
          binding_titleBarRoot, tpoBg);
    }
    // id holds the last id tried, which is the missing one, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_rank_layout, whose ConstraintLayout root must contain ten child views. These are
 * an AppBarLayout, a CoordinatorLayout, a RankPodiumView, a second ConstraintLayout named
 * rankRoot, a ShapeRecyclerView, a ShapeConstraintLayout, a head image and three ObserverTextView
 * fields prefixed self. inflate builds the tree and delegates to bind, which checks the ten IDs in
 * a fixed order. The instance is constructed only when every ID resolves, so all public fields are
 * non-null and final.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;
import com.pelratix.zhiu.main.widget.RankPodiumView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRankLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout cdlLayout;

  @NonNull
  public final RankPodiumView rankPodiumView;

  @NonNull
  public final ConstraintLayout rankRoot;

  @NonNull
  public final ShapeRecyclerView rankRv;

  @NonNull
  public final ShapeableImageView selfHead;

  @NonNull
  public final ObserverTextView selfNickName;

  @NonNull
  public final ShapeConstraintLayout selfPositionRoot;

  @NonNull
  public final ObserverTextView selfRankCount;

  @NonNull
  public final ObserverTextView selfValue;

  /**
   * Private so every instance passes through bind's null checks. The parameter order must match
   * the call at the end of bind: selfNickName, selfRankCount and selfValue share a type, so
   * swapping them would still compile and silently misassign views.
   */
  private FragmentRankLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout cdlLayout, @NonNull RankPodiumView rankPodiumView,
      @NonNull ConstraintLayout rankRoot, @NonNull ShapeRecyclerView rankRv,
      @NonNull ShapeableImageView selfHead, @NonNull ObserverTextView selfNickName,
      @NonNull ShapeConstraintLayout selfPositionRoot, @NonNull ObserverTextView selfRankCount,
      @NonNull ObserverTextView selfValue) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cdlLayout = cdlLayout;
    this.rankPodiumView = rankPodiumView;
    this.rankRoot = rankRoot;
    this.rankRv = rankRv;
    this.selfHead = selfHead;
    this.selfNickName = selfNickName;
    this.selfPositionRoot = selfPositionRoot;
    this.selfRankCount = selfRankCount;
    this.selfValue = selfValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the check below does, and a true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cdl_layout;
      CoordinatorLayout cdlLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (cdlLayout == null) {
        break missingId;
      }

      id = R.id.rank_podium_view;
      RankPodiumView rankPodiumView = (RankPodiumView) ViewBindings.findChildViewById(rootView, id);
      if (rankPodiumView == null) {
        break missingId;
      }

      // Looked up like any other child; a view with this ID that is not a ConstraintLayout throws
      // ClassCastException rather than being reported as missing.
      id = R.id.rank_root;
      ConstraintLayout rankRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankRoot == null) {
        break missingId;
      }

      id = R.id.rank_rv;
      ShapeRecyclerView rankRv = (ShapeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rankRv == null) {
        break missingId;
      }

      id = R.id.self_head;
      ShapeableImageView selfHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (selfHead == null) {
        break missingId;
      }

      id = R.id.self_nick_name;
      ObserverTextView selfNickName = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (selfNickName == null) {
        break missingId;
      }

      id = R.id.self_position_root;
      ShapeConstraintLayout selfPositionRoot = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selfPositionRoot == null) {
        break missingId;
      }

      id = R.id.self_rank_count;
      ObserverTextView selfRankCount = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (selfRankCount == null) {
        break missingId;
      }

      id = R.id.self_value;
      ObserverTextView selfValue = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (selfValue == null) {
        break missingId;
      }

      // Getting here means all ten lookups returned non-null. A tree missing only self_value would
      // have broken out at the last check, after nine successful lookups, with id left at
      // R.id.self_value.
      return new FragmentRankLayoutBinding((ConstraintLayout) rootView, appBar, cdlLayout,
          rankPodiumView, rankRoot, rankRv, selfHead, selfNickName, selfPositionRoot, selfRankCount,
          selfValue);
    }
    // Converts the int ID into its resource name so that the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

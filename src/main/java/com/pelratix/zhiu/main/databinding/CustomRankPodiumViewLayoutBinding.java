/*
 * Holds typed references to the views of a three-place ranking podium layout. Each place from 1 to
 * 3 has the same group of views: a head image, a head border, a nickname, a value text, a value
 * container and a column root. Callers either call inflate, which loads the layout resource and
 * hands the new root to bind, or call bind on a view tree they already have. bind resolves all
 * eighteen children in a fixed order and builds the holder only when every one is found. The first
 * one missing ends the lookup with an exception that names its resource.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. getRoot fulfils the
 * ViewBinding contract by returning the outer ConstraintLayout.
 */
public final class CustomRankPodiumViewLayoutBinding implements ViewBinding {
  /**
   * Outer container of the inflated layout. It is kept private and read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First-place views. The rank2 and rank3 groups below repeat the same six view types in the same
   * order, and bind looks them up under the matching rank_2 and rank_3 ids.
   */
  @NonNull
  public final ShapeableImageView rank1Head;

  @NonNull
  public final AppCompatImageView rank1HeadBorder;

  @NonNull
  public final ObserverTextView rank1NickName;

  /**
   * A separate field from rootView: this is the view found under rank_1_root, while rootView is
   * the layout's outer container.
   */
  @NonNull
  public final ConstraintLayout rank1Root;

  @NonNull
  public final ObserverTextView rank1Value;

  @NonNull
  public final LinearLayout rank1ValueRoot;

  @NonNull
  public final ShapeableImageView rank2Head;

  @NonNull
  public final AppCompatImageView rank2HeadBorder;

  @NonNull
  public final ObserverTextView rank2NickName;

  @NonNull
  public final ConstraintLayout rank2Root;

  @NonNull
  public final ObserverTextView rank2Value;

  @NonNull
  public final LinearLayout rank2ValueRoot;

  @NonNull
  public final ShapeableImageView rank3Head;

  @NonNull
  public final AppCompatImageView rank3HeadBorder;

  @NonNull
  public final ObserverTextView rank3NickName;

  @NonNull
  public final ConstraintLayout rank3Root;

  @NonNull
  public final ObserverTextView rank3Value;

  @NonNull
  public final LinearLayout rank3ValueRoot;

  /**
   * Only assigns references. Every argument has already passed a null check in bind, which is the
   * sole caller.
   */
  private CustomRankPodiumViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView rank1Head, @NonNull AppCompatImageView rank1HeadBorder,
      @NonNull ObserverTextView rank1NickName, @NonNull ConstraintLayout rank1Root,
      @NonNull ObserverTextView rank1Value, @NonNull LinearLayout rank1ValueRoot,
      @NonNull ShapeableImageView rank2Head, @NonNull AppCompatImageView rank2HeadBorder,
      @NonNull ObserverTextView rank2NickName, @NonNull ConstraintLayout rank2Root,
      @NonNull ObserverTextView rank2Value, @NonNull LinearLayout rank2ValueRoot,
      @NonNull ShapeableImageView rank3Head, @NonNull AppCompatImageView rank3HeadBorder,
      @NonNull ObserverTextView rank3NickName, @NonNull ConstraintLayout rank3Root,
      @NonNull ObserverTextView rank3Value, @NonNull LinearLayout rank3ValueRoot) {
    this.rootView = rootView;
    this.rank1Head = rank1Head;
    this.rank1HeadBorder = rank1HeadBorder;
    this.rank1NickName = rank1NickName;
    this.rank1Root = rank1Root;
    this.rank1Value = rank1Value;
    this.rank1ValueRoot = rank1ValueRoot;
    this.rank2Head = rank2Head;
    this.rank2HeadBorder = rank2HeadBorder;
    this.rank2NickName = rank2NickName;
    this.rank2Root = rank2Root;
    this.rank2Value = rank2Value;
    this.rank2ValueRoot = rank2ValueRoot;
    this.rank3Head = rank3Head;
    this.rank3HeadBorder = rank3HeadBorder;
    this.rank3NickName = rank3NickName;
    this.rank3Root = rank3Root;
    this.rank3Value = rank3Value;
    this.rank3ValueRoot = rank3ValueRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent layout params
   * and is left for the caller to place.
   */
  @NonNull
  public static CustomRankPodiumViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater.inflate with attach set to false lets the root take layout
   * params from the parent without being added to it; the add is done by the next lines instead.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static CustomRankPodiumViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_rank_podium_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before the lookup. When a lookup returns null, the break out of
   * the missingId block leaves id naming the view that was absent. Lookups stop at the first null,
   * so only that view is reported even if later ones are also missing. Each result is cast to its
   * field type, so a view of another class under a valid id fails with ClassCastException instead.
   */
  @NonNull
  public static CustomRankPodiumViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rank_1_head;
      ShapeableImageView rank1Head = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (rank1Head == null) {
        break missingId;
      }

      id = R.id.rank_1_head_border;
      AppCompatImageView rank1HeadBorder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rank1HeadBorder == null) {
        break missingId;
      }

      id = R.id.rank_1_nick_name;
      ObserverTextView rank1NickName = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (rank1NickName == null) {
        break missingId;
      }

      id = R.id.rank_1_root;
      ConstraintLayout rank1Root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rank1Root == null) {
        break missingId;
      }

      id = R.id.rank_1_value;
      ObserverTextView rank1Value = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (rank1Value == null) {
        break missingId;
      }

      id = R.id.rank_1_value_root;
      LinearLayout rank1ValueRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rank1ValueRoot == null) {
        break missingId;
      }

      id = R.id.rank_2_head;
      ShapeableImageView rank2Head = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (rank2Head == null) {
        break missingId;
      }

      id = R.id.rank_2_head_border;
      AppCompatImageView rank2HeadBorder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rank2HeadBorder == null) {
        break missingId;
      }

      id = R.id.rank_2_nick_name;
      ObserverTextView rank2NickName = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (rank2NickName == null) {
        break missingId;
      }

      id = R.id.rank_2_root;
      ConstraintLayout rank2Root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rank2Root == null) {
        break missingId;
      }

      id = R.id.rank_2_value;
      ObserverTextView rank2Value = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (rank2Value == null) {
        break missingId;
      }

      id = R.id.rank_2_value_root;
      LinearLayout rank2ValueRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rank2ValueRoot == null) {
        break missingId;
      }

      id = R.id.rank_3_head;
      ShapeableImageView rank3Head = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (rank3Head == null) {
        break missingId;
      }

      id = R.id.rank_3_head_border;
      AppCompatImageView rank3HeadBorder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rank3HeadBorder == null) {
        break missingId;
      }

      id = R.id.rank_3_nick_name;
      ObserverTextView rank3NickName = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (rank3NickName == null) {
        break missingId;
      }

      id = R.id.rank_3_root;
      ConstraintLayout rank3Root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rank3Root == null) {
        break missingId;
      }

      id = R.id.rank_3_value;
      ObserverTextView rank3Value = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (rank3Value == null) {
        break missingId;
      }

      id = R.id.rank_3_value_root;
      LinearLayout rank3ValueRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rank3ValueRoot == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast requires the given root
      // itself to be a ConstraintLayout.
      return new CustomRankPodiumViewLayoutBinding((ConstraintLayout) rootView, rank1Head,
          rank1HeadBorder, rank1NickName, rank1Root, rank1Value, rank1ValueRoot, rank2Head,
          rank2HeadBorder, rank2NickName, rank2Root, rank2Value, rank2ValueRoot, rank3Head,
          rank3HeadBorder, rank3NickName, rank3Root, rank3Value, rank3ValueRoot);
    }
    // Runs only after a break. getResourceName turns the int id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, is what keeps the @NonNull return of bind true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into one inflated item_report_reason_layout, reached through inflate or
 * directly through bind. bind checks the two child views in order and throws a
 * NullPointerException naming the first missing id; the root is exposed both by getRoot and as
 * reasonRoot.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReportReasonLayoutBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView reason;

  /**
   * Same object as rootView: bind assigns the root here instead of looking up a child.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout reasonRoot;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView reportRgImg;

  private ItemReportReasonLayoutBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView reason,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout reasonRoot,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView reportRgImg) {
    this.rootView = rootView;
    this.reason = reason;
    this.reasonRoot = reasonRoot;
    this.reportRgImg = reportRgImg;
  }

  @androidx.annotation.NonNull
  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemReportReasonLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemReportReasonLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, reaches bind; parent only lends
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemReportReasonLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.reason;
      android.widget.TextView reason = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // id keeps R.id.reason here, which is harmless because the cast either succeeds or throws
      // ClassCastException, never breaking out of the block.
      androidx.constraintlayout.widget.ConstraintLayout reasonRoot = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.report_rg_img;
      androidx.appcompat.widget.AppCompatImageView reportRgImg = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (reportRgImg == null) {
        break missingId;
      }

      return new ItemReportReasonLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          reason, reasonRoot, reportRgImg);
    }
    // Reached only by a break, with id naming the failed lookup: if reason is found but
    // report_rg_img is not, the message names report_rg_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_matching_succeed layout, rooted in a
 * ConstraintLayout, with the title bar wrapped in a nested NavigationBarLayoutBinding. Creation
 * runs through inflate, then bind, then the private constructor. bind looks up nine required views
 * by id in declaration order and stops at the first missing one with a NullPointerException that
 * names it. A returned binding therefore has every field set, and each field stays fixed for the
 * binding's life.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.databinding.NavigationBarLayoutBinding;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMatchingSucceedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverTextView distance;

  @NonNull
  public final LinearLayout distanceRoot;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final AppCompatImageView headBg;

  @NonNull
  public final ObserverTextView nickName;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView sayHiBtn;

  /**
   * Plain View, so no cast is applied and any view class carrying status_bar_view is accepted.
   */
  @NonNull
  public final View statusBarView;

  /**
   * A binding rather than a view; the title_bar_root view is its root, and its inner views are
   * reached through it.
   */
  @NonNull
  public final NavigationBarLayoutBinding titleBarRoot;

  private ActivityMatchingSucceedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverTextView distance, @NonNull LinearLayout distanceRoot,
      @NonNull ShapeableImageView head, @NonNull AppCompatImageView headBg,
      @NonNull ObserverTextView nickName, @NonNull RecyclerView rv,
      @NonNull ShapeTextView sayHiBtn, @NonNull View statusBarView,
      @NonNull NavigationBarLayoutBinding titleBarRoot) {
    this.rootView = rootView;
    this.distance = distance;
    this.distanceRoot = distanceRoot;
    this.head = head;
    this.headBg = headBg;
    this.nickName = nickName;
    this.rv = rv;
    this.sayHiBtn = sayHiBtn;
    this.statusBarView = statusBarView;
    this.titleBarRoot = titleBarRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is invoked on it without a
   * check.
   */
  @NonNull
  public static ActivityMatchingSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root itself, which bind needs;
    // parent only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_matching_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingSucceedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so when a lookup fails, the value at the break
      // identifies the missing view. For example, if distance and distance_root exist but head
      // does not, the message names head.
      id = R.id.distance;
      ObserverTextView distance = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_root;
      LinearLayout distanceRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (distanceRoot == null) {
        break missingId;
      }

      id = R.id.head;
      ShapeableImageView head = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_bg;
      AppCompatImageView headBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.nick_name;
      ObserverTextView nickName = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.say_hi_btn;
      ShapeTextView sayHiBtn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (sayHiBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_bar_root;
      // Fetched untyped, then handed whole to NavigationBarLayoutBinding.bind.
      View titleBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRoot == null) {
        break missingId;
      }
      NavigationBarLayoutBinding binding_titleBarRoot = NavigationBarLayoutBinding
          .bind(titleBarRoot);

      // Casting rootView to ConstraintLayout means bind must be given this layout's root; a
      // different root class fails with ClassCastException.
      return new ActivityMatchingSucceedBinding((ConstraintLayout) rootView, distance, distanceRoot,
          head, headBg, nickName, rv, sayHiBtn, statusBarView, binding_titleBarRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

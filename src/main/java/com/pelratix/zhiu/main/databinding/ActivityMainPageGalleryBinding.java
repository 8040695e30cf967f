/*
 * Holds typed references to the views of the activity_main_page_gallery layout, whose root is a
 * ConstraintLayout, and wraps its navigation bar in a nested NavigationBarLayoutBinding. inflate
 * builds the tree and passes its root to bind. bind finds each required view by id and stops with
 * a NullPointerException naming the first missing one; otherwise it hands everything to the
 * private constructor.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.databinding.NavigationBarLayoutBinding;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lanrorel.mojito.tools.NoScrollViewPager;

public final class ActivityMainPageGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverTextView goOpen;

  /**
   * Holds a binding object, not a view: the navigation_bar view is wrapped, so its own children
   * are reached through that binding's fields.
   */
  @NonNull
  public final NavigationBarLayoutBinding navigationBar;

  @NonNull
  public final LinearLayout openVipRoot;

  /**
   * Typed as plain View because it is looked up without a cast, so any view class with this id is
   * accepted.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout titleBarLl;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainPageGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverTextView goOpen, @NonNull NavigationBarLayoutBinding navigationBar,
      @NonNull LinearLayout openVipRoot, @NonNull View statusBarView,
      @NonNull LinearLayout titleBarLl, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.goOpen = goOpen;
    this.navigationBar = navigationBar;
    this.openVipRoot = openVipRoot;
    this.statusBarView = statusBarView;
    this.titleBarLl = titleBarLl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. Attaching is done by
    // hand when requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main_page_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPageGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_open;
      ObserverTextView goOpen = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (goOpen == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the navigation_bar view is found, before the remaining
      // lookups, and receives that view as its root.
      NavigationBarLayoutBinding binding_navigationBar = NavigationBarLayoutBinding
          .bind(navigationBar);

      id = R.id.open_vip_root;
      LinearLayout openVipRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (openVipRoot == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_bar_ll;
      LinearLayout titleBarLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBarLl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainPageGalleryBinding((ConstraintLayout) rootView, goOpen,
          binding_navigationBar, openVipRoot, statusBarView, titleBarLl, viewPager);
    }
    // Reached only when a lookup broke out of the block. id still holds that lookup's id, which
    // becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_gallery_manage layout by holding its root ConstraintLayout and twelve
 * children, each resolved once by id. Eleven are views, and one is a nested binding built from an
 * included navigation bar layout. inflate always ends in bind, which resolves the ids in a fixed
 * order and builds the instance only if all are present. Otherwise bind throws with the first
 * missing id's name. The navigation bar's own bind runs partway through that order, so its
 * failures surface at that point.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.biz.databinding.NavigationBarLayoutBinding;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lanrorel.mojito.tools.NoScrollViewPager;

public final class ActivityGalleryManageBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this object, not any of the
   * nested layouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout galleryManageBtnRot;

  @NonNull
  public final ShapeTextView galleryManageDelete;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id; changing its visibility
   * applies to each view it refers to.
   */
  @NonNull
  public final Group galleryManageNeedVisibility;

  @NonNull
  public final ShapeLinearLayout galleryManageNotPassRoot;

  /**
   * A ConstraintLayout inside the layout, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout galleryManageNotPassRootRoot;

  @NonNull
  public final TextView galleryManageNotPassTv;

  @NonNull
  public final ShapeTextView galleryManageSetCover;

  @NonNull
  public final ShapeTextView galleryManageToPrivacy;

  /**
   * Holds a binding object rather than a view; the included view itself is that binding's getRoot.
   */
  @NonNull
  public final NavigationBarLayoutBinding navigationBar;

  /**
   * Plain View field, so bind stores the lookup result without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout titleBarLl;

  /**
   * NoScrollViewPager comes from the mojito library; it is cast directly, so the layout must
   * declare that exact type or a subclass.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private; only bind constructs instances, passing children it has already null-checked.
   */
  private ActivityGalleryManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout galleryManageBtnRot, @NonNull ShapeTextView galleryManageDelete,
      @NonNull Group galleryManageNeedVisibility, @NonNull ShapeLinearLayout galleryManageNotPassRoot,
      @NonNull ConstraintLayout galleryManageNotPassRootRoot,
      @NonNull TextView galleryManageNotPassTv, @NonNull ShapeTextView galleryManageSetCover,
      @NonNull ShapeTextView galleryManageToPrivacy, @NonNull NavigationBarLayoutBinding navigationBar,
      @NonNull View statusBarView, @NonNull LinearLayout titleBarLl,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.galleryManageBtnRot = galleryManageBtnRot;
    this.galleryManageDelete = galleryManageDelete;
    this.galleryManageNeedVisibility = galleryManageNeedVisibility;
    this.galleryManageNotPassRoot = galleryManageNotPassRoot;
    this.galleryManageNotPassRootRoot = galleryManageNotPassRootRoot;
    this.galleryManageNotPassTv = galleryManageNotPassTv;
    this.galleryManageSetCover = galleryManageSetCover;
    this.galleryManageToPrivacy = galleryManageToPrivacy;
    this.navigationBar = navigationBar;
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
  public static ActivityGalleryManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated root and parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_gallery_manage, parent, false);
    // A non-null parent is required here when attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each step sets id before looking up, so the break carries the first absent id. For
      // example, if gallery_manage_set_cover is missing, six lookups pass and id is
      // R.id.gallery_manage_set_cover.
      id = R.id.gallery_manage_btn_rot;
      LinearLayout galleryManageBtnRot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (galleryManageBtnRot == null) {
        break missingId;
      }

      id = R.id.gallery_manage_delete;
      ShapeTextView galleryManageDelete = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryManageDelete == null) {
        break missingId;
      }

      id = R.id.gallery_manage_need_visibility;
      Group galleryManageNeedVisibility = (Group) ViewBindings.findChildViewById(rootView, id);
      if (galleryManageNeedVisibility == null) {
        break missingId;
      }

      id = R.id.gallery_manage_not_pass_root;
      ShapeLinearLayout galleryManageNotPassRoot = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (galleryManageNotPassRoot == null) {
        break missingId;
      }

      id = R.id.gallery_manage_not_pass_root_root;
      ConstraintLayout galleryManageNotPassRootRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (galleryManageNotPassRootRoot == null) {
        break missingId;
      }

      id = R.id.gallery_manage_not_pass_tv;
      TextView galleryManageNotPassTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryManageNotPassTv == null) {
        break missingId;
      }

      id = R.id.gallery_manage_set_cover;
      ShapeTextView galleryManageSetCover = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryManageSetCover == null) {
        break missingId;
      }

      id = R.id.gallery_manage_to_privacy;
      ShapeTextView galleryManageToPrivacy = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryManageToPrivacy == null) {
        break missingId;
      }

      // This id marks the root of the included navigation bar layout within this layout.
      id = R.id.navigation_bar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // Runs before status_bar_view, title_bar_ll and view_pager are checked. If the included
      // layout lacks one of its own children, that exception propagates from here and the outer
      // missing-id message is never built.
      NavigationBarLayoutBinding binding_navigationBar = NavigationBarLayoutBinding.bind(navigationBar);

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

      // Reached only when every lookup and the nested bind succeeded; the root cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new ActivityGalleryManageBinding((ConstraintLayout) rootView, galleryManageBtnRot,
          galleryManageDelete, galleryManageNeedVisibility, galleryManageNotPassRoot,
          galleryManageNotPassRootRoot, galleryManageNotPassTv, galleryManageSetCover,
          galleryManageToPrivacy, binding_navigationBar, statusBarView, titleBarLl, viewPager);
    }
    // Maps the failing int id to its qualified resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

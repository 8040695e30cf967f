/*
 * Typed view holder for the activity_friend_add layout, whose root is a PageRefreshLayout. inflate
 * creates the tree without attaching it, adds it to the parent if asked, then calls bind. bind
 * finds the required children by id in field order and builds the instance through the private
 * constructor. The first missing child stops the lookups and raises a NullPointerException
 * carrying that id's resource name. One field, recommendRef, is never looked up: it is the root
 * itself, so it and getRoot return the same object.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.pelratix.zhiu.im.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFriendAddBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout cdlLayout;

  @NonNull
  public final ConstraintLayout contactBtn;

  @NonNull
  public final ConstraintLayout inviteBtn;

  @NonNull
  public final View line;

  /**
   * Same object as the one getRoot returns. bind sets it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final PageRefreshLayout recommendRef;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final EditText searchEdit;

  private ActivityFriendAddBinding(@NonNull PageRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout cdlLayout,
      @NonNull ConstraintLayout contactBtn, @NonNull ConstraintLayout inviteBtn,
      @NonNull View line, @NonNull PageRefreshLayout recommendRef,
      @NonNull RecyclerView recommendRv, @NonNull TextView recommendText,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cdlLayout = cdlLayout;
    this.contactBtn = contactBtn;
    this.inviteBtn = inviteBtn;
    this.line = line;
    this.recommendRef = recommendRef;
    this.recommendRv = recommendRv;
    this.recommendText = recommendText;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachment is done by hand below.
    // Passing attachToParent true with a null parent is not allowed, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_friend_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. Breaking out of this block therefore leaves the failing
    // id for the message built after it.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cdl_layout;
      CoordinatorLayout cdlLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdlLayout == null) {
        break missingId;
      }

      id = R.id.contact_btn;
      ConstraintLayout contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      ConstraintLayout inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No id is searched here, because the root doubles as recommendRef. The cast sits between
      // lookups: a root of another type throws ClassCastException after the first five children
      // were found but before recommend_rv is searched.
      PageRefreshLayout recommendRef = (PageRefreshLayout) rootView;

      id = R.id.recommend_rv;
      RecyclerView recommendRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.recommend_text;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. It is the same object as
      // recommendRef.
      return new ActivityFriendAddBinding((PageRefreshLayout) rootView, appBar, cdlLayout,
          contactBtn, inviteBtn, line, recommendRef, recommendRv, recommendText, searchEdit);
    }
    // getResourceName returns the package:type/entry form. For example, a missing search_edit
    // gives a message ending in id/search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

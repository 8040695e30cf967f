/*
 * Binds the fragment_friends layout. Its root is a PageRefreshLayout that is also exposed as
 * friendsRef, with a RecyclerView child, friendsRv. Callers inflate through inflate or bind an
 * existing root, and bind requires only friends_rv to be found.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.pelratix.zhiu.im.R;

public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  /**
   * Same instance as rootView, because bind takes both from its single argument.
   */
  @NonNull
  public final PageRefreshLayout friendsRef;

  @NonNull
  public final RecyclerView friendsRv;

  private FragmentFriendsBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout friendsRef, @NonNull RecyclerView friendsRv) {
    this.rootView = rootView;
    this.friendsRef = friendsRef;
    this.friendsRv = friendsRv;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root serves as friendsRef itself, so no id lookup is made for it and it can never
      // trigger the missing-view branch. A root that is not a PageRefreshLayout throws
      // ClassCastException here, before friends_rv is searched.
      PageRefreshLayout friendsRef = (PageRefreshLayout) rootView;

      id = R.id.friends_rv;
      RecyclerView friendsRv = ViewBindings.findChildViewById(rootView, id);
      if (friendsRv == null) {
        break missingId;
      }

      // This second cast repeats the first and cannot fail once the first has succeeded.
      return new FragmentFriendsBinding((PageRefreshLayout) rootView, friendsRef, friendsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

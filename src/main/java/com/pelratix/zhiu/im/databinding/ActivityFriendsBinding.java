/*
 * Typed view holder for the activity_friends layout: a LinearLayout root holding a required
 * MagicIndicator and a required ViewPager2. inflate builds the tree and passes it to bind. bind
 * looks up both children by id, and only then casts the root and calls the private constructor.
 * The first child it cannot find ends the bind with a NullPointerException naming that id.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.pelratix.zhiu.im.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator friendsMi;

  @NonNull
  public final ViewPager2 friendsVp;

  private ActivityFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator friendsMi, @NonNull ViewPager2 friendsVp) {
    this.rootView = rootView;
    this.friendsMi = friendsMi;
    this.friendsVp = friendsVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params.
    // Attaching happens only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsBinding bind(@NonNull View rootView) {
    int id;
    // friends_mi is checked before friends_vp. If both are absent, the exception names friends_mi
    // only.
    missingId: {
      id = R.id.friends_mi;
      MagicIndicator friendsMi = ViewBindings.findChildViewById(rootView, id);
      if (friendsMi == null) {
        break missingId;
      }

      id = R.id.friends_vp;
      ViewPager2 friendsVp = ViewBindings.findChildViewById(rootView, id);
      if (friendsVp == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityFriendsBinding((LinearLayout) rootView, friendsMi, friendsVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

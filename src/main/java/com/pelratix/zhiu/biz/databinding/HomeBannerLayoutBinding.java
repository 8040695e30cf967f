/*
 * Binds the home_banner_layout layout, whose only bound child is a Banner inside a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind fails with a
 * named-id exception if the banner is absent.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.Banner;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeBannerLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout must use that type, or a subclass of
   * it, at the top.
   */
  private final ConstraintLayout rootView;

  public final Banner homeBanner;

  private HomeBannerLayoutBinding(ConstraintLayout rootView, Banner homeBanner) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeBannerLayoutBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root later.
    return inflate(inflater, null, false);
  }

  public static HomeBannerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. A true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeBannerLayoutBinding bind(View rootView) {
    int id;
    // With a single lookup, any failure always names home_banner.
    missingId: {
      id = R.id.home_banner;
      Banner homeBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      return new HomeBannerLayoutBinding((ConstraintLayout) rootView, homeBanner);
    }
    // Turns the id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the title bar frame: a LinearLayout root holding a FrameLayout content container and an
 * included navigation bar. bind finds base_container, then the view with id base_navigation. It
 * keeps the binding that NavigationBarLayoutBinding.bind returns for that view. A lookup that
 * returns null ends in a NullPointerException naming the id.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelratix.zhiu.biz.R;

public final class TitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baseContainer;

  /**
   * This field holds the binding made from the base_navigation view in bind, not the view itself.
   */
  @NonNull
  public final NavigationBarLayoutBinding baseNavigation;

  private TitleBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout baseContainer, @NonNull NavigationBarLayoutBinding baseNavigation) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
    this.baseNavigation = baseNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false. Attaching is done by hand, so a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_container;
      FrameLayout baseContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseContainer == null) {
        break missingId;
      }

      id = R.id.base_navigation;
      // The included root is first found as a plain View. It is passed on to
      // NavigationBarLayoutBinding.bind only after this lookup succeeds, so a null here ends in
      // the throw below with base_navigation's name.
      View baseNavigation_ = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigation_ == null) {
        break missingId;
      }
      NavigationBarLayoutBinding baseNavigation = NavigationBarLayoutBinding.bind(baseNavigation_);

      return new TitleBarLayoutBinding((LinearLayout) rootView, baseContainer, baseNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

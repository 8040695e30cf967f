/*
 * Binds the activity_main layout's root and its four required children to typed, final fields.
 * Both inflate overloads end in bind, which finds each child by id, throws at the first one
 * absent, and only then constructs the object, so every field of a finished instance is non-null.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelratix.zhiu.base.widget.vp2nav.Page2NavigationView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Page2NavigationView mainBnv;

  /**
   * bind takes each lookup's type from the variable it is assigned to. A widget of another class
   * under main_nav_bar_and_tab_bar_height therefore fails with ClassCastException, while
   * main_nav_bar_height, typed as View, accepts any view.
   */
  @NonNull
  public final LinearLayout mainNavBarAndTabBarHeight;

  @NonNull
  public final View mainNavBarHeight;

  @NonNull
  public final ViewPager2 mainVp;

  /**
   * Only bind calls this, passing the children by position in field order.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Page2NavigationView mainBnv, @NonNull LinearLayout mainNavBarAndTabBarHeight,
      @NonNull View mainNavBarHeight, @NonNull ViewPager2 mainVp) {
    this.rootView = rootView;
    this.mainBnv = mainBnv;
    this.mainNavBarAndTabBarHeight = mainNavBarAndTabBarHeight;
    this.mainNavBarHeight = mainNavBarHeight;
    this.mainVp = mainVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id kept in "id".
    int id;
    // Order decides the report: with main_bnv and main_vp both missing, only main_bnv is named.
    missingId: {
      id = R.id.main_bnv;
      Page2NavigationView mainBnv = ViewBindings.findChildViewById(rootView, id);
      if (mainBnv == null) {
        break missingId;
      }

      id = R.id.main_nav_bar_and_tab_bar_height;
      LinearLayout mainNavBarAndTabBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (mainNavBarAndTabBarHeight == null) {
        break missingId;
      }

      id = R.id.main_nav_bar_height;
      View mainNavBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (mainNavBarHeight == null) {
        break missingId;
      }

      id = R.id.main_vp;
      ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, mainBnv, mainNavBarAndTabBarHeight,
          mainNavBarHeight, mainVp);
    }
    // id still holds the id of the lookup that failed, rendered as package:type/entry by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout made of a single AppCompatImageView root, so bind performs no child lookups and
 * only checks for null before casting the root.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view Binding class for the layout file at res/layout/item_login_loop_img.xml.
 */
public final class ItemLoginLoopImgBinding implements ViewBinding {
  /**
   * Holds the same object as itemLoginLoopImg; bind passes the one cast root for both.
   */
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * The root view itself.
   */
  @NonNull
  public final AppCompatImageView itemLoginLoopImg;

  private ItemLoginLoopImgBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView itemLoginLoopImg) {
    this.rootView = rootView;
    this.itemLoginLoopImg = itemLoginLoopImg;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and instantiates a view binding class for the View hierarchy.
   */
  @NonNull
  public static ItemLoginLoopImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and instantiates a view binding class for the View hierarchy.
   */
  @NonNull
  public static ItemLoginLoopImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_login_loop_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the listed View(s) in the provided layout.
   *
   * @throws NullPointerException if the required View(s) can't be matched.
   */
  @NonNull
  public static ItemLoginLoopImgBinding bind(@NonNull View rootView) {
    // A Java cast of null succeeds, so without this check a null root would produce a binding with
    // two null fields; the check fails early with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatImageView.
    AppCompatImageView itemLoginLoopImg = (AppCompatImageView) rootView;

    return new ItemLoginLoopImgBinding((AppCompatImageView) rootView, itemLoginLoopImg);
  }
}

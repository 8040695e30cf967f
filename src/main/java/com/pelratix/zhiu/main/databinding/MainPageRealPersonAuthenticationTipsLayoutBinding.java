/*
 * Binds the main_page_real_person_authentication_tips_layout layout to typed fields for its close
 * and go_authentication children, with a ShapeConstraintLayout root from getRoot. inflate hands
 * the detached root to bind, which looks both children up in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPageRealPersonAuthenticationTipsLayoutBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final com.hjq.shape.layout.ShapeConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView close;

  @androidx.annotation.NonNull
  public final com.hjq.shape.view.ShapeTextView goAuthentication;

  private MainPageRealPersonAuthenticationTipsLayoutBinding(
      @androidx.annotation.NonNull com.hjq.shape.layout.ShapeConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView close,
      @androidx.annotation.NonNull com.hjq.shape.view.ShapeTextView goAuthentication) {
    this.rootView = rootView;
    this.close = close;
    this.goAuthentication = goAuthentication;
  }

  @androidx.annotation.NonNull
  @Override
  public com.hjq.shape.layout.ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MainPageRealPersonAuthenticationTipsLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MainPageRealPersonAuthenticationTipsLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the result is the layout root; parent only supplies LayoutParams
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.main_page_real_person_authentication_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MainPageRealPersonAuthenticationTipsLayoutBinding bind(
      @androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from either check skips the return and reaches the throw, with id left on the failed
    // lookup.
    missingId: {
      id = R.id.close;
      androidx.appcompat.widget.AppCompatImageView close = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.go_authentication;
      com.hjq.shape.view.ShapeTextView goAuthentication = (com.hjq.shape.view.ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (goAuthentication == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found; a root of another class throws
      // ClassCastException.
      return new MainPageRealPersonAuthenticationTipsLayoutBinding((com.hjq.shape.layout.ShapeConstraintLayout) rootView,
          close, goAuthentication);
    }
    // For example, a missing close view stops at the first check, so the message names R.id.close
    // and go_authentication is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

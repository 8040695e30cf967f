/*
 * Binds the activity_dynamic_manage layout, exposing a PageRefreshLayout and a RecyclerView under
 * a ConstraintLayout root. inflate creates the tree and passes it to bind, which checks
 * dynamic_ref first and then dynamic_rv, returning a holder only when both exist.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDynamicManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The PageRefreshLayout comes from com.drake.brv; bind only verifies that it is present.
   */
  @NonNull
  public final PageRefreshLayout dynamicRef;

  @NonNull
  public final RecyclerView dynamicRv;

  private ActivityDynamicManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout dynamicRef, @NonNull RecyclerView dynamicRv) {
    this.rootView = rootView;
    this.dynamicRef = dynamicRef;
    this.dynamicRv = dynamicRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so adding the view stays explicit; that addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_dynamic_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If dynamic_ref is missing, dynamic_rv is never looked up and the exception names
      // dynamic_ref.
      id = R.id.dynamic_ref;
      PageRefreshLayout dynamicRef = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRef == null) {
        break missingId;
      }

      id = R.id.dynamic_rv;
      RecyclerView dynamicRv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRv == null) {
        break missingId;
      }

      // Both views are non-null here; the cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new ActivityDynamicManageBinding((ConstraintLayout) rootView, dynamicRef, dynamicRv);
    }
    // Only reached through a break; the message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

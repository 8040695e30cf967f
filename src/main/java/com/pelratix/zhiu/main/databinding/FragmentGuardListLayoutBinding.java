/*
 * Binds fragment_guard_list_layout: a ConstraintLayout root that holds a PageRefreshLayout and a
 * ShapeRecyclerView. Both inflate overloads end in bind, which resolves guard_ref and then
 * guard_rv. It returns an instance only when both are found, otherwise throwing with the missing
 * ID's resource name.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drake.brv.PageRefreshLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGuardListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout guardRef;

  @NonNull
  public final ShapeRecyclerView guardRv;

  private FragmentGuardListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout guardRef, @NonNull ShapeRecyclerView guardRv) {
    this.rootView = rootView;
    this.guardRef = guardRef;
    this.guardRv = guardRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuardListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent shape the root's layout params;
    // attachment follows only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guard_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guard_ref;
      PageRefreshLayout guardRef = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (guardRef == null) {
        break missingId;
      }

      id = R.id.guard_rv;
      ShapeRecyclerView guardRv = (ShapeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (guardRv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException at this point.
      return new FragmentGuardListLayoutBinding((ConstraintLayout) rootView, guardRef, guardRv);
    }
    // If guard_ref is found but guard_rv is not, id still equals R.id.guard_rv and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the activity_praise_list layout and exposes its ConstraintLayout root plus two
 * required children, a PageRefreshLayout and a RecyclerView. inflate always routes through bind,
 * which throws as soon as either child is absent.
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

public final class ActivityPraiseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout praiseListRef;

  @NonNull
  public final RecyclerView praiseListRv;

  private ActivityPraiseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout praiseListRef, @NonNull RecyclerView praiseListRv) {
    this.rootView = rootView;
    this.praiseListRef = praiseListRef;
    this.praiseListRv = praiseListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. The root is attached
    // afterwards by addView only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_praise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.praise_list_ref;
      // This lookup comes first, so a tree lacking both children reports praise_list_ref and never
      // looks up praise_list_rv.
      PageRefreshLayout praiseListRef = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (praiseListRef == null) {
        break missingId;
      }

      id = R.id.praise_list_rv;
      RecyclerView praiseListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (praiseListRv == null) {
        break missingId;
      }

      // Both children are non-null here. The cast still requires the layout root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityPraiseListBinding((ConstraintLayout) rootView, praiseListRef,
          praiseListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

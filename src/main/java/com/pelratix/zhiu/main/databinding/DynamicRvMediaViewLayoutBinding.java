/*
 * Wraps the dynamic_rv_media_view_layout tree: a ConstraintLayout root holding an AudioPlayView
 * and a RecyclerView. inflate creates the tree and passes it to bind, which checks both children
 * in order. It builds the instance only when both exist; otherwise it throws, naming the missing
 * ID.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratix.zhiu.biz.widget.AudioPlayView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DynamicRvMediaViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioPlayView dynamicRvMediaViewApv;

  @NonNull
  public final RecyclerView dynamicRvMediaViewRv;

  private DynamicRvMediaViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioPlayView dynamicRvMediaViewApv, @NonNull RecyclerView dynamicRvMediaViewRv) {
    this.rootView = rootView;
    this.dynamicRvMediaViewApv = dynamicRvMediaViewApv;
    this.dynamicRvMediaViewRv = dynamicRvMediaViewRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicRvMediaViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicRvMediaViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_rv_media_view_layout, parent, false);
    // Attachment is done here rather than by the inflater; a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicRvMediaViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dynamic_rv_media_view_apv;
      AudioPlayView dynamicRvMediaViewApv = (AudioPlayView) ViewBindings.findChildViewById(rootView, id);
      if (dynamicRvMediaViewApv == null) {
        break missingId;
      }

      // Checked second, so if both children are absent the error names dynamic_rv_media_view_apv,
      // not this one.
      id = R.id.dynamic_rv_media_view_rv;
      RecyclerView dynamicRvMediaViewRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dynamicRvMediaViewRv == null) {
        break missingId;
      }

      return new DynamicRvMediaViewLayoutBinding((ConstraintLayout) rootView, dynamicRvMediaViewApv,
          dynamicRvMediaViewRv);
    }
    // The exception is thrown in place of a return, so callers never receive a partially filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

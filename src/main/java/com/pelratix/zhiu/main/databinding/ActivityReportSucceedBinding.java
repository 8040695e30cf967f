/*
 * Wraps the activity_report_succeed layout, which exposes only its LinearLayout root; both inflate
 * overloads defer to bind, which checks the root and casts it.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityReportSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityReportSucceedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSucceedBinding bind(@NonNull View rootView) {
    // No child lookup here would touch rootView, and casting null succeeds, so without this check
    // a null root would be stored and only surface later through getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityReportSucceedBinding((LinearLayout) rootView);
  }
}

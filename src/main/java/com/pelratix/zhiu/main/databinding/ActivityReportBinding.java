/*
 * Wraps the activity_report layout: a NestedScrollView root holding two RecyclerViews, reasonRv
 * and reportImgRv, and the reportDescription text field. Both inflate overloads end in bind, which
 * resolves the three children in a fixed order and fails fast, naming the first one it cannot
 * find, so a returned binding always has every field non-null.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final EditText reportDescription;

  @NonNull
  public final RecyclerView reportImgRv;

  private ActivityReportBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView reasonRv, @NonNull EditText reportDescription,
      @NonNull RecyclerView reportImgRv) {
    this.rootView = rootView;
    this.reasonRv = reasonRv;
    this.reportDescription = reportDescription;
    this.reportImgRv = reportImgRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent is
    // still passed so the root gets layout params from it, and a true flag then requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after any break it names the view that failed;
    // e.g. if reason_rv resolves but report_description does not, the exception names
    // report_description and report_img_rv is never looked up.
    missingId: {
      id = R.id.reason_rv;
      RecyclerView reasonRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reasonRv == null) {
        break missingId;
      }

      id = R.id.report_description;
      EditText reportDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (reportDescription == null) {
        break missingId;
      }

      id = R.id.report_img_rv;
      RecyclerView reportImgRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reportImgRv == null) {
        break missingId;
      }

      return new ActivityReportBinding((NestedScrollView) rootView, reasonRv, reportDescription,
          reportImgRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

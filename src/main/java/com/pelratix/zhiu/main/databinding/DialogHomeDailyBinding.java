/*
 * Holds the RecyclerView list and the submit image of a daily dialog whose root is a
 * ConstraintLayout. inflate loads the layout and passes the root to bind. bind looks up the two
 * children, list first, and throws with the first missing one's resource name.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHomeDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the list view itself is held. Nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView dialogDailyRv;

  @NonNull
  public final AppCompatImageView dialogDailySubmit;

  private DialogHomeDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialogDailyRv, @NonNull AppCompatImageView dialogDailySubmit) {
    this.rootView = rootView;
    this.dialogDailyRv = dialogDailyRv;
    this.dialogDailySubmit = dialogDailySubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is also passed to inflation so the
   * root gets matching layout params.
   */
  @NonNull
  public static DialogHomeDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeDailyBinding bind(@NonNull View rootView) {
    // id follows each lookup, so when a lookup returns null, the exception names dialog_daily_rv
    // if the list is missing, or dialog_daily_submit if only the image is.
    int id;
    missingId: {
      id = R.id.dialog_daily_rv;
      RecyclerView dialogDailyRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dialogDailyRv == null) {
        break missingId;
      }

      id = R.id.dialog_daily_submit;
      AppCompatImageView dialogDailySubmit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogDailySubmit == null) {
        break missingId;
      }

      // Reached only with both views non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new DialogHomeDailyBinding((ConstraintLayout) rootView, dialogDailyRv,
          dialogDailySubmit);
    }
    // Reached only by a break. bind therefore either returns a complete holder or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

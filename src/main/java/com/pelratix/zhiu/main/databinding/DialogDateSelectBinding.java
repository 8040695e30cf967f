/*
 * Holds the confirm text and the DatePicker of a date-selection dialog whose root is a
 * ConstraintLayout. inflate loads the layout and passes the root to bind. bind looks up both
 * children and throws with the resource name of whichever is found missing first.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDateSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogDateSelectConfirm;

  @NonNull
  public final DatePicker dialogDateSelectDp;

  /**
   * Private, so bind is the only way to get an instance, and it supplies only checked, non-null
   * views.
   */
  private DialogDateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogDateSelectConfirm, @NonNull DatePicker dialogDateSelectDp) {
    this.rootView = rootView;
    this.dialogDateSelectConfirm = dialogDateSelectConfirm;
    this.dialogDateSelectDp = dialogDateSelectDp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets its layout params; adding to it happens on the next
    // lines when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View rootView) {
    // Confirm is looked up before the picker. If both are absent, the message names
    // dialog_date_select_confirm, because the break happens at the first null.
    int id;
    missingId: {
      id = R.id.dialog_date_select_confirm;
      TextView dialogDateSelectConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogDateSelectConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_date_select_dp;
      DatePicker dialogDateSelectDp = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (dialogDateSelectDp == null) {
        break missingId;
      }

      // The cast needs the given root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new DialogDateSelectBinding((ConstraintLayout) rootView, dialogDateSelectConfirm,
          dialogDateSelectDp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

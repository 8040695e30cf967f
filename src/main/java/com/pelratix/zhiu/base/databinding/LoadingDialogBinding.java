/*
 * Binds the loading dialog's layout: it inflates R.layout.loading_dialog or takes a view already
 * inflated, finds the message text view by its id and holds the root and text view together. Both
 * inflate overloads end in bind, which throws when the text view is absent.
 */
package com.pelratix.zhiu.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelratix.zhiu.base.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadMsgTv;

  private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView loadMsgTv) {
    this.rootView = rootView;
    this.loadMsgTv = loadMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // The break skips the return and leads to the error path, with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.load_msg_tv;
      TextView loadMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (loadMsgTv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LoadingDialogBinding((LinearLayout) rootView, loadMsgTv);
    }
    // The id's resource name makes the message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_input_test_ip_layout tree, a LinearLayout holding a confirm TextView and two
 * EditText fields, to one object with typed references. inflate builds the tree and delegates to
 * bind, and bind can also wrap a tree created elsewhere. Either way, the three children are
 * resolved in a fixed order, and the object is constructed only when all of them are present.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInputTestIpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogInputTestConfirm;

  @NonNull
  public final EditText dialogInputTestHostEt;

  @NonNull
  public final EditText dialogInputTestIpEt;

  private DialogInputTestIpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogInputTestConfirm, @NonNull EditText dialogInputTestHostEt,
      @NonNull EditText dialogInputTestIpEt) {
    this.rootView = rootView;
    this.dialogInputTestConfirm = dialogInputTestConfirm;
    this.dialogInputTestHostEt = dialogInputTestHostEt;
    this.dialogInputTestIpEt = dialogInputTestIpEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTestIpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTestIpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_test_ip_layout, parent, false);
    // Attaching here rather than inside the inflater means bind always receives the inflated root
    // itself, whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTestIpLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_input_test_confirm;
      TextView dialogInputTestConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogInputTestConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_input_test_host_et;
      EditText dialogInputTestHostEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dialogInputTestHostEt == null) {
        break missingId;
      }

      id = R.id.dialog_input_test_ip_et;
      EditText dialogInputTestIpEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dialogInputTestIpEt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout,
      // before any instance exists.
      return new DialogInputTestIpLayoutBinding((LinearLayout) rootView, dialogInputTestConfirm,
          dialogInputTestHostEt, dialogInputTestIpEt);
    }
    // id still holds the last ID tried, so if the confirm and host views are found but the IP
    // field is not, the message names dialog_input_test_ip_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

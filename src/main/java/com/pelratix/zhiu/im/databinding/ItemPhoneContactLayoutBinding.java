/*
 * Binds the item_phone_contact_layout layout, a ConstraintLayout row with two ShapeTextViews and a
 * TextView. Calling inflate with a parent and attachToParent false gives the row that parent's
 * layout params without attaching it. bind then resolves the three children and throws on the
 * first one that is missing.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.im.R;

public final class ItemPhoneContactLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView firstNameTv;

  @NonNull
  public final ShapeTextView inviteTv;

  /**
   * A plain TextView, unlike the two ShapeTextView fields above it.
   */
  @NonNull
  public final TextView nameTv;

  private ItemPhoneContactLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView firstNameTv, @NonNull ShapeTextView inviteTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.firstNameTv = firstNameTv;
    this.inviteTv = inviteTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is false, passing the parent lets the inflater build layout params
    // for the row.
    View root = inflater.inflate(R.layout.item_phone_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneContactLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run first_name_tv, invite_tv, then name_tv. The first absent view ends the block and
    // is the one named in the exception.
    missingId: {
      id = R.id.first_name_tv;
      ShapeTextView firstNameTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.invite_tv;
      ShapeTextView inviteTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. The three children are stored exactly as found,
      // with no further checks.
      return new ItemPhoneContactLayoutBinding((ConstraintLayout) rootView, firstNameTv, inviteTv,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

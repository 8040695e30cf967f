/*
 * Typed view holder for the activity_phone_contact layout: a ConstraintLayout root with a
 * RecyclerView list and an ObserverTextView title. inflate creates the views and hands the root to
 * bind. bind resolves both children by id before building the instance, so any returned binding
 * has both fields set. If either child is missing, bind throws a NullPointerException naming it.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.im.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhoneContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactRv;

  @NonNull
  public final ObserverTextView title;

  private ActivityPhoneContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactRv, @NonNull ObserverTextView title) {
    this.rootView = rootView;
    this.contactRv = contactRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. The conditional addView after
    // this needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneContactBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the block is left with id still set to that lookup's id. The
    // code after the block turns that id into the exception message.
    missingId: {
      id = R.id.contact_rv;
      RecyclerView contactRv = ViewBindings.findChildViewById(rootView, id);
      if (contactRv == null) {
        break missingId;
      }

      id = R.id.title;
      ObserverTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens last. A root of any other type fails with ClassCastException, but
      // only after both children were found.
      return new ActivityPhoneContactBinding((ConstraintLayout) rootView, contactRv, title);
    }
    // The name comes from the view's resources in package:type/entry form, for example ending in
    // id/title when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_matching_succeed_album layout: its ConstraintLayout root, exposed again as
 * itemMatchingSucceedAlbumRoot, and one AppCompatImageView named photo. inflate always defers to
 * bind, which makes a single ViewBindings.findChildViewById call and throws naming that id when the
 * call returns null.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchingSucceedAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemMatchingSucceedAlbumRoot;

  @NonNull
  public final AppCompatImageView photo;

  private ItemMatchingSucceedAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMatchingSucceedAlbumRoot,
      @NonNull AppCompatImageView photo) {
    this.rootView = rootView;
    this.itemMatchingSucceedAlbumRoot = itemMatchingSucceedAlbumRoot;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchingSucceedAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchingSucceedAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the new root that bind expects. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_matching_succeed_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchingSucceedAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any id is assigned, so a root of the wrong class fails with
      // ClassCastException before photo is tried.
      ConstraintLayout itemMatchingSucceedAlbumRoot = (ConstraintLayout) rootView;

      id = R.id.photo;
      AppCompatImageView photo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      return new ItemMatchingSucceedAlbumBinding((ConstraintLayout) rootView,
          itemMatchingSucceedAlbumRoot, photo);
    }
    // Only the photo step can break out, so id is always R.id.photo here and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

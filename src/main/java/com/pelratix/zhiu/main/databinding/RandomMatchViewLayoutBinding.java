/*
 * Binds the random_match_view_layout tree to typed fields: one head image, four matching head
 * images and five wave shapes, all under a ConstraintLayout root. inflate creates the tree,
 * attaching it only when asked, then hands the root to bind. bind checks each id in field order
 * and either returns a fully populated binding or throws, naming the first absent view. Fields are
 * final, so they keep the views found at bind time for the life of the binding.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RandomMatchViewLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final ShapeableImageView matchingHead1;

  @NonNull
  public final ShapeableImageView matchingHead2;

  @NonNull
  public final ShapeableImageView matchingHead3;

  @NonNull
  public final ShapeableImageView matchingHead4;

  @NonNull
  public final ShapeView wave1;

  @NonNull
  public final ShapeView wave2;

  @NonNull
  public final ShapeView wave3;

  @NonNull
  public final ShapeView wave4;

  @NonNull
  public final ShapeView wave5;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private RandomMatchViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView head, @NonNull ShapeableImageView matchingHead1,
      @NonNull ShapeableImageView matchingHead2, @NonNull ShapeableImageView matchingHead3,
      @NonNull ShapeableImageView matchingHead4, @NonNull ShapeView wave1, @NonNull ShapeView wave2,
      @NonNull ShapeView wave3, @NonNull ShapeView wave4, @NonNull ShapeView wave5) {
    this.rootView = rootView;
    this.head = head;
    this.matchingHead1 = matchingHead1;
    this.matchingHead2 = matchingHead2;
    this.matchingHead3 = matchingHead3;
    this.matchingHead4 = matchingHead4;
    this.wave1 = wave1;
    this.wave2 = wave2;
    this.wave3 = wave3;
    this.wave4 = wave4;
    this.wave5 = wave5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the result stays detached and has no parent layout
   * params.
   */
  @NonNull
  public static RandomMatchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomMatchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, and attaching is done by hand below. Passing
    // true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.random_match_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomMatchViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from this block skips the return and lands on the error lines, with id holding the
    // lookup that came back null. For instance, if only wave3 is absent, head through wave2 pass
    // and the message names wave3.
    missingId: {
      id = R.id.head;
      // Each lookup searches only below rootView, so the root itself is never matched.
      ShapeableImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.matching_head1;
      ShapeableImageView matchingHead1 = ViewBindings.findChildViewById(rootView, id);
      if (matchingHead1 == null) {
        break missingId;
      }

      id = R.id.matching_head2;
      ShapeableImageView matchingHead2 = ViewBindings.findChildViewById(rootView, id);
      if (matchingHead2 == null) {
        break missingId;
      }

      id = R.id.matching_head3;
      ShapeableImageView matchingHead3 = ViewBindings.findChildViewById(rootView, id);
      if (matchingHead3 == null) {
        break missingId;
      }

      id = R.id.matching_head4;
      ShapeableImageView matchingHead4 = ViewBindings.findChildViewById(rootView, id);
      if (matchingHead4 == null) {
        break missingId;
      }

      id = R.id.wave1;
      ShapeView wave1 = ViewBindings.findChildViewById(rootView, id);
      if (wave1 == null) {
        break missingId;
      }

      id = R.id.wave2;
      ShapeView wave2 = ViewBindings.findChildViewById(rootView, id);
      if (wave2 == null) {
        break missingId;
      }

      id = R.id.wave3;
      ShapeView wave3 = ViewBindings.findChildViewById(rootView, id);
      if (wave3 == null) {
        break missingId;
      }

      id = R.id.wave4;
      ShapeView wave4 = ViewBindings.findChildViewById(rootView, id);
      if (wave4 == null) {
        break missingId;
      }

      id = R.id.wave5;
      ShapeView wave5 = ViewBindings.findChildViewById(rootView, id);
      if (wave5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // and it is reached only after all ten lookups succeed.
      return new RandomMatchViewLayoutBinding((ConstraintLayout) rootView, head, matchingHead1,
          matchingHead2, matchingHead3, matchingHead4, wave1, wave2, wave3, wave4, wave5);
    }
    // getResourceName turns id into a package:id/name string, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

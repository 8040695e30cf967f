/*
 * Wraps an inflated activity_review view tree, exposing its image and three text views as
 * ObserverImageView and ObserverTextView fields under a ConstraintLayout root. inflate builds the
 * layout and passes the root to bind. bind checks the four ids in order and constructs the object
 * only when all are present; otherwise it throws with the first missing id.
 */
package com.pelratix.zhiu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.base.widget.ObserverImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.wallet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverImageView ivReview1;

  @NonNull
  public final ObserverTextView tvDes;

  @NonNull
  public final ObserverTextView tvReviewing;

  @NonNull
  public final ObserverTextView tvWithdrawAgain;

  /**
   * Private, and reached only from bind once all four lookups returned non-null.
   */
  private ActivityReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverImageView ivReview1, @NonNull ObserverTextView tvDes,
      @NonNull ObserverTextView tvReviewing, @NonNull ObserverTextView tvWithdrawAgain) {
    this.rootView = rootView;
    this.ivReview1 = ivReview1;
    this.tvDes = tvDes;
    this.tvReviewing = tvReviewing;
    this.tvWithdrawAgain = tvWithdrawAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done by addView below, which
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_review_1;
      // A view under iv_review_1 of another type fails this cast with ClassCastException before
      // the null check.
      ObserverImageView ivReview1 = (ObserverImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReview1 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      ObserverTextView tvDes = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_reviewing;
      ObserverTextView tvReviewing = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviewing == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_again;
      ObserverTextView tvWithdrawAgain = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAgain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all children were found.
      return new ActivityReviewBinding((ConstraintLayout) rootView, ivReview1, tvDes, tvReviewing,
          tvWithdrawAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

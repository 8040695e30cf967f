/*
 * Holds the single rewards_content text view under a ShapeLinearLayout root. inflate always ends
 * in bind, which looks the text up by id and either returns a binding holding it or throws naming
 * its id.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RewardsDiamondsViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView rewardsContent;

  private RewardsDiamondsViewLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView rewardsContent) {
    this.rootView = rootView;
    this.rewardsContent = rewardsContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsDiamondsViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsDiamondsViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null since
    // addView is called on it.
    View root = inflater.inflate(R.layout.rewards_diamonds_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsDiamondsViewLayoutBinding bind(@NonNull View rootView) {
    // With only one lookup, no labeled block is needed: a null result throws at once with the full
    // resource name of rewards_content.
    int id = R.id.rewards_content;
    TextView rewardsContent = ViewBindings.findChildViewById(rootView, id);
    if (rewardsContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ShapeLinearLayout.
    return new RewardsDiamondsViewLayoutBinding((ShapeLinearLayout) rootView, rewardsContent);
  }
}

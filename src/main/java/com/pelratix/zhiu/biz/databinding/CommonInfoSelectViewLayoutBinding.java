/*
 * Binds the info-select row layout: a title, a value text, a trailing more image, a cut line and a
 * RewardsDiamondsView under a ConstraintLayout root. inflate inflates the layout and passes the
 * tree to bind. bind looks up the five children by id, head_reward first and
 * info_select_view_value last, and stops at the first one not found with a NullPointerException
 * carrying that id's resource name. Each field is non-null once a binding exists.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelratix.zhiu.biz.R;
import com.pelratix.zhiu.biz.widget.RewardsDiamondsView;

public final class CommonInfoSelectViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RewardsDiamondsView headReward;

  /**
   * The cut line is typed as a plain View, so any view class with the id info_select_view_cutline
   * satisfies the lookup.
   */
  @NonNull
  public final View infoSelectViewCutline;

  @NonNull
  public final ImageView infoSelectViewMoreImg;

  @NonNull
  public final TextView infoSelectViewTitle;

  @NonNull
  public final TextView infoSelectViewValue;

  private CommonInfoSelectViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RewardsDiamondsView headReward, @NonNull View infoSelectViewCutline, @NonNull ImageView infoSelectViewMoreImg, @NonNull TextView infoSelectViewTitle, @NonNull TextView infoSelectViewValue) {
    this.rootView = rootView;
    this.headReward = headReward;
    this.infoSelectViewCutline = infoSelectViewCutline;
    this.infoSelectViewMoreImg = infoSelectViewMoreImg;
    this.infoSelectViewTitle = infoSelectViewTitle;
    this.infoSelectViewValue = infoSelectViewValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInfoSelectViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and no attach, so the root comes back detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInfoSelectViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here and is done by hand afterwards. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.common_info_select_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInfoSelectViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return. id then still holds the id of the child whose
    // lookup returned null, for example info_select_view_more_img when the first two were found.
    missingId: {
      id = R.id.head_reward;
      RewardsDiamondsView headReward = ViewBindings.findChildViewById(rootView, id);
      if (headReward == null) {
        break missingId;
      }

      id = R.id.info_select_view_cutline;
      View infoSelectViewCutline = ViewBindings.findChildViewById(rootView, id);
      if (infoSelectViewCutline == null) {
        break missingId;
      }

      id = R.id.info_select_view_more_img;
      ImageView infoSelectViewMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (infoSelectViewMoreImg == null) {
        break missingId;
      }

      id = R.id.info_select_view_title;
      TextView infoSelectViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoSelectViewTitle == null) {
        break missingId;
      }

      id = R.id.info_select_view_value;
      TextView infoSelectViewValue = ViewBindings.findChildViewById(rootView, id);
      if (infoSelectViewValue == null) {
        break missingId;
      }

      return new CommonInfoSelectViewLayoutBinding((ConstraintLayout) rootView, headReward, infoSelectViewCutline, infoSelectViewMoreImg, infoSelectViewTitle, infoSelectViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

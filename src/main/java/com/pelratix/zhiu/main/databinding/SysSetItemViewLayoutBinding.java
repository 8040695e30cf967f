/*
 * Binds one row of the sys_set_item_view_layout layout: title and value text, a Switch with a
 * separate switch_click_view, a more image, a RewardsDiamondsView and a cutline, all under a
 * ConstraintLayout root. inflate builds the row, and bind finds the seven children by id. bind
 * returns a binding only when all seven exist; otherwise it throws, naming the first one missing.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.biz.widget.RewardsDiamondsView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SysSetItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cutline;

  @NonNull
  public final RewardsDiamondsView headReward;

  @NonNull
  public final AppCompatImageView moreImg;

  @NonNull
  public final View switchClickView;

  /**
   * The same object as rootView: bind fills it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout sysSetItemViewRoot;

  /**
   * This is the framework android.widget.Switch class, so the view under sys_switch must be that
   * type or a subclass.
   */
  @NonNull
  public final Switch sysSwitch;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private SysSetItemViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View cutline,
      @NonNull RewardsDiamondsView headReward, @NonNull AppCompatImageView moreImg,
      @NonNull View switchClickView, @NonNull ConstraintLayout sysSetItemViewRoot,
      @NonNull Switch sysSwitch, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.cutline = cutline;
    this.headReward = headReward;
    this.moreImg = moreImg;
    this.switchClickView = switchClickView;
    this.sysSetItemViewRoot = sysSetItemViewRoot;
    this.sysSwitch = sysSwitch;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysSetItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysSetItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the row itself. addView below attaches
    // it only when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.sys_set_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysSetItemViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run cutline, head_reward, more_img, switch_click_view, sys_switch, title, value. If
    // title and value are both absent, the break happens at title and only title is named.
    missingId: {
      id = R.id.cutline;
      View cutline = ViewBindings.findChildViewById(rootView, id);
      if (cutline == null) {
        break missingId;
      }

      id = R.id.head_reward;
      RewardsDiamondsView headReward = ViewBindings.findChildViewById(rootView, id);
      if (headReward == null) {
        break missingId;
      }

      id = R.id.more_img;
      AppCompatImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.switch_click_view;
      View switchClickView = ViewBindings.findChildViewById(rootView, id);
      if (switchClickView == null) {
        break missingId;
      }

      // The root is cast midway through the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException before sys_switch, title and value are checked, so no missing-view
      // message is produced for them.
      ConstraintLayout sysSetItemViewRoot = (ConstraintLayout) rootView;

      id = R.id.sys_switch;
      Switch sysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sysSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView and sysSetItemViewRoot receive the same cast root.
      return new SysSetItemViewLayoutBinding((ConstraintLayout) rootView, cutline, headReward,
          moreImg, switchClickView, sysSetItemViewRoot, sysSwitch, title, value);
    }
    // id still holds the lookup that failed, and its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

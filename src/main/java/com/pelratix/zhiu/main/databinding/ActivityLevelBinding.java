/*
 * Gives typed, final references to the children of the activity_level layout so callers skip
 * repeated id lookups. Both inflate overloads funnel into bind. bind searches the root for each
 * required child by id, stops at the first one that is absent, and only then calls the private
 * constructor. The root handed to bind becomes the object's root and is what getRoot returns.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.databinding.NavigationBarLayoutBinding;
import com.pelratix.zhiu.biz.widget.CommonInfoSelectView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code that knows only that interface reach the inflated tree
 * through getRoot.
 */
public final class ActivityLevelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null because bind constructs the object only after every
   * lookup has succeeded, so callers never need a null check on these views.
   */
  @NonNull
  public final ObserverTextView friendDiamondValue;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final ObserverTextView level;

  @NonNull
  public final CommonInfoSelectView levelAwardView;

  @NonNull
  public final AppCompatImageView mainPageVipStatus;

  @NonNull
  public final CommonInfoSelectView myFriendView;

  @NonNull
  public final ObserverTextView nickName;

  @NonNull
  public final AppCompatImageView rocketImg;

  @NonNull
  public final ShapeView scheduleBg;

  @NonNull
  public final ShapeView scheduleContent;

  @NonNull
  public final ObserverTextView scheduleCurrentLevel;

  @NonNull
  public final ObserverTextView scheduleNextLevel;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ShapeTextView submit;

  @NonNull
  public final LinearLayout tipsRoot;

  /**
   * Holds a NavigationBarLayoutBinding, not a View: bind wraps the child found under
   * title_bar_root with that class's bind, so the title bar's own children are reached through
   * this nested object.
   */
  @NonNull
  public final NavigationBarLayoutBinding titleBarRoot;

  @NonNull
  public final AppCompatImageView unlockMoreImg;

  @NonNull
  public final ObserverTextView unlockMoreTv;

  @NonNull
  public final ObserverTextView unlockMoreValue;

  @NonNull
  public final ObserverTextView upgradeAlreadyCount;

  @NonNull
  public final ObserverTextView upgradeCondition;

  /**
   * Only bind calls this, which is what keeps the non-null guarantee. Arguments are passed by
   * position, so a reorder here must be matched at the call in bind. Adjacent parameters of one
   * type, such as scheduleBg and scheduleContent (both ShapeView) or scheduleCurrentLevel and
   * scheduleNextLevel, would swap without any compile error.
   */
  private ActivityLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverTextView friendDiamondValue, @NonNull ShapeableImageView head,
      @NonNull ObserverTextView level, @NonNull CommonInfoSelectView levelAwardView,
      @NonNull AppCompatImageView mainPageVipStatus, @NonNull CommonInfoSelectView myFriendView,
      @NonNull ObserverTextView nickName, @NonNull AppCompatImageView rocketImg,
      @NonNull ShapeView scheduleBg, @NonNull ShapeView scheduleContent,
      @NonNull ObserverTextView scheduleCurrentLevel,
      @NonNull ObserverTextView scheduleNextLevel, @NonNull View statusBarView,
      @NonNull ShapeTextView submit, @NonNull LinearLayout tipsRoot,
      @NonNull NavigationBarLayoutBinding titleBarRoot, @NonNull AppCompatImageView unlockMoreImg,
      @NonNull ObserverTextView unlockMoreTv, @NonNull ObserverTextView unlockMoreValue,
      @NonNull ObserverTextView upgradeAlreadyCount, @NonNull ObserverTextView upgradeCondition) {
    this.rootView = rootView;
    this.friendDiamondValue = friendDiamondValue;
    this.head = head;
    this.level = level;
    this.levelAwardView = levelAwardView;
    this.mainPageVipStatus = mainPageVipStatus;
    this.myFriendView = myFriendView;
    this.nickName = nickName;
    this.rocketImg = rocketImg;
    this.scheduleBg = scheduleBg;
    this.scheduleContent = scheduleContent;
    this.scheduleCurrentLevel = scheduleCurrentLevel;
    this.scheduleNextLevel = scheduleNextLevel;
    this.statusBarView = statusBarView;
    this.submit = submit;
    this.tipsRoot = tipsRoot;
    this.titleBarRoot = titleBarRoot;
    this.unlockMoreImg = unlockMoreImg;
    this.unlockMoreTv = unlockMoreTv;
    this.unlockMoreValue = unlockMoreValue;
    this.upgradeAlreadyCount = upgradeAlreadyCount;
    this.upgradeCondition = upgradeCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: the root has no parent, so the caller must attach getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed with false so the inflater can give the root layout params from
    // that parent, while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added as the parent's last
    // child before bind runs, so if bind then throws it stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout; any other root type makes
   * the cast at the end throw ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id kept in "id".
    int id;
    // Lookups run in this fixed order and the block is left at the first failure, so only one
    // absent view is reported: if both head and level are missing, the error names head and level
    // is never searched.
    missingId: {
      id = R.id.friend_diamond_value;
      ObserverTextView friendDiamondValue = ViewBindings.findChildViewById(rootView, id);
      if (friendDiamondValue == null) {
        break missingId;
      }

      id = R.id.head;
      ShapeableImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.level;
      ObserverTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_award_view;
      CommonInfoSelectView levelAwardView = ViewBindings.findChildViewById(rootView, id);
      if (levelAwardView == null) {
        break missingId;
      }

      id = R.id.main_page_vip_status;
      AppCompatImageView mainPageVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (mainPageVipStatus == null) {
        break missingId;
      }

      id = R.id.my_friend_view;
      CommonInfoSelectView myFriendView = ViewBindings.findChildViewById(rootView, id);
      if (myFriendView == null) {
        break missingId;
      }

      id = R.id.nick_name;
      ObserverTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rocket_img;
      AppCompatImageView rocketImg = ViewBindings.findChildViewById(rootView, id);
      if (rocketImg == null) {
        break missingId;
      }

      id = R.id.schedule_bg;
      ShapeView scheduleBg = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBg == null) {
        break missingId;
      }

      id = R.id.schedule_content;
      ShapeView scheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContent == null) {
        break missingId;
      }

      id = R.id.schedule_current_level;
      ObserverTextView scheduleCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCurrentLevel == null) {
        break missingId;
      }

      id = R.id.schedule_next_level;
      ObserverTextView scheduleNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNextLevel == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.submit;
      ShapeTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tips_root;
      LinearLayout tipsRoot = ViewBindings.findChildViewById(rootView, id);
      if (tipsRoot == null) {
        break missingId;
      }

      id = R.id.title_bar_root;
      View titleBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRoot == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method at once, before unlock_more_img and
      // the ids after it are checked.
      NavigationBarLayoutBinding binding_titleBarRoot = NavigationBarLayoutBinding.bind(titleBarRoot);

      id = R.id.unlock_more_img;
      AppCompatImageView unlockMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (unlockMoreImg == null) {
        break missingId;
      }

      id = R.id.unlock_more_tv;
      ObserverTextView unlockMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (unlockMoreTv == null) {
        break missingId;
      }

      id = R.id.unlock_more_value;
      ObserverTextView unlockMoreValue = ViewBindings.findChildViewById(rootView, id);
      if (unlockMoreValue == null) {
        break missingId;
      }

      id = R.id.upgrade_already_count;
      ObserverTextView upgradeAlreadyCount = ViewBindings.findChildViewById(rootView, id);
      if (upgradeAlreadyCount == null) {
        break missingId;
      }

      id = R.id.upgrade_condition;
      ObserverTextView upgradeCondition = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCondition == null) {
        break missingId;
      }

      // Reached only when all twenty-one children were found; the nested title bar binding is
      // passed in place of the raw view.
      return new ActivityLevelBinding((ConstraintLayout) rootView, friendDiamondValue, head, level,
          levelAwardView, mainPageVipStatus, myFriendView, nickName, rocketImg, scheduleBg,
          scheduleContent, scheduleCurrentLevel, scheduleNextLevel, statusBarView, submit, tipsRoot,
          binding_titleBarRoot, unlockMoreImg, unlockMoreTv, unlockMoreValue, upgradeAlreadyCount,
          upgradeCondition);
    }
    // Reached only through a break, so id still holds the value assigned just before the failed
    // lookup. getResourceName renders it in package:type/entry form, giving a message ending in
    // id/head when head is absent. For an id unknown to these resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means bind and both inflate overloads never hand
    // back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

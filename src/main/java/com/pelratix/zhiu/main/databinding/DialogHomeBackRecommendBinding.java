/*
 * Holds the thirteen views of a recommendation dialog. These are profile parts such as the head
 * image, nickname, age and sex group, status icons and an unread count, plus close, leave and
 * go-look actions. Callers get an instance from inflate, which loads the layout and passes its
 * root on, or from bind on an existing tree. bind checks the twelve children one by one in
 * alphabetical id order and throws on the first that is absent, naming its resource. The root
 * itself is never looked up, only cast to ShapeConstraintLayout.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHomeBackRecommendBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Container for the age and sex views. ageTv and sexIv are still looked up with rootView as the
   * argument, not with this container.
   */
  @NonNull
  public final ConstraintLayout ageSexRoot;

  @NonNull
  public final ObserverTextView ageTv;

  @NonNull
  public final AppCompatImageView authentication;

  /**
   * Found under R.id.close, the same id name DialogHeadRejectLayoutBinding uses for its close
   * icon.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ShapeTextView goLook;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final ShapeTextView leave;

  /**
   * Looked up under main_page_vip_status. The next two icons use online_status and sex_iv.
   */
  @NonNull
  public final AppCompatImageView mainPageVipStatus;

  @NonNull
  public final ObserverTextView nickName;

  @NonNull
  public final AppCompatImageView onlineStatus;

  @NonNull
  public final AppCompatImageView sexIv;

  /**
   * A ShapeTextView, so the count is shown as text. bind checks it last, just before the holder is
   * built.
   */
  @NonNull
  public final ShapeTextView unreadCount;

  /**
   * Takes references that bind, its only caller, has already checked for null, and stores them
   * without further work.
   */
  private DialogHomeBackRecommendBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout ageSexRoot, @NonNull ObserverTextView ageTv,
      @NonNull AppCompatImageView authentication, @NonNull AppCompatImageView close,
      @NonNull ShapeTextView goLook, @NonNull ShapeableImageView head, @NonNull ShapeTextView leave,
      @NonNull AppCompatImageView mainPageVipStatus, @NonNull ObserverTextView nickName,
      @NonNull AppCompatImageView onlineStatus, @NonNull AppCompatImageView sexIv,
      @NonNull ShapeTextView unreadCount) {
    this.rootView = rootView;
    this.ageSexRoot = ageSexRoot;
    this.ageTv = ageTv;
    this.authentication = authentication;
    this.close = close;
    this.goLook = goLook;
    this.head = head;
    this.leave = leave;
    this.mainPageVipStatus = mainPageVipStatus;
    this.nickName = nickName;
    this.onlineStatus = onlineStatus;
    this.sexIv = sexIv;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBackRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater.inflate only for layout params. Attaching is a separate
   * addView, which needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static DialogHomeBackRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_back_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBackRecommendBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup, so on a null result the break leaves id at that view.
    // For example, if go_look is absent, age_sex_root through close have passed, the later eight
    // are never tried, and the message names go_look.
    int id;
    missingId: {
      id = R.id.age_sex_root;
      ConstraintLayout ageSexRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ageSexRoot == null) {
        break missingId;
      }

      id = R.id.age_tv;
      ObserverTextView ageTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.authentication;
      AppCompatImageView authentication = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.go_look;
      ShapeTextView goLook = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (goLook == null) {
        break missingId;
      }

      id = R.id.head;
      ShapeableImageView head = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.leave;
      ShapeTextView leave = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.main_page_vip_status;
      AppCompatImageView mainPageVipStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageVipStatus == null) {
        break missingId;
      }

      id = R.id.nick_name;
      ObserverTextView nickName = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.online_status;
      AppCompatImageView onlineStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      AppCompatImageView sexIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.unread_count;
      ShapeTextView unreadCount = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      // Built only after all twelve lookups succeed. The argument order must match the
      // constructor's parameter order, because several neighbouring parameters share a type.
      return new DialogHomeBackRecommendBinding((ShapeConstraintLayout) rootView, ageSexRoot,
          ageTv, authentication, close, goLook, head, leave, mainPageVipStatus, nickName,
          onlineStatus, sexIv, unreadCount);
    }
    // Runs only after a break, using the id of the failed lookup to build a readable resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

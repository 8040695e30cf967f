/*
 * Binds an item_praise_list_layout root to eighteen typed final fields for its text, image,
 * layout, ENPlayView and AudioPlayView children. Every child is required: bind walks them in
 * declaration order, stops at the first absent id and throws with its resource name, so a layout
 * variant lacking any one of them cannot be bound at all. A successful bind passes all of them,
 * plus the root, through the private constructor, and the instance is immutable afterwards. Unlike
 * the guard and rank bindings, no field aliases the root; itemPraiseListTopRoot is a separate
 * descendant.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.widget.AudioPlayView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import moe.codeest.enviews.ENPlayView;

public final class ItemPraiseListLayoutBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot and is not exposed as a public field.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout ageSexRoot;

  public final ObserverTextView ageTv;

  public final AppCompatImageView authentication;

  public final AppCompatImageView headIv;

  public final LinearLayout itemPraiseListLikedRoot;

  public final TextView itemPraiseListPicContent;

  public final AppCompatImageView itemPraiseListPicImg;

  public final ConstraintLayout itemPraiseListPicImgRoot;

  public final LinearLayout itemPraiseListPicRoot;

  /**
   * This is found by its own id, so it is a descendant of rootView, not the root itself.
   */
  public final ConstraintLayout itemPraiseListTopRoot;

  public final ENPlayView itemPraiseListVideoPlay;

  public final AudioPlayView itemPraiseListVoiceApv;

  public final TextView itemPraiseListVoiceContent;

  public final LinearLayout itemPraiseListVoiceRoot;

  public final AppCompatImageView mainPageVipStatus;

  public final ObserverTextView name;

  public final AppCompatImageView sexIv;

  public final ObserverTextView time;

  /**
   * Several parameters share a type (four ConstraintLayout, three LinearLayout, five
   * AppCompatImageView, three ObserverTextView, two TextView). Arguments passed in the wrong slot
   * therefore still compile, so the order must match both the field list and the call in bind.
   */
  private ItemPraiseListLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout ageSexRoot, ObserverTextView ageTv,
      AppCompatImageView authentication, AppCompatImageView headIv,
      LinearLayout itemPraiseListLikedRoot, TextView itemPraiseListPicContent,
      AppCompatImageView itemPraiseListPicImg,
      ConstraintLayout itemPraiseListPicImgRoot,
      LinearLayout itemPraiseListPicRoot,
      ConstraintLayout itemPraiseListTopRoot, ENPlayView itemPraiseListVideoPlay,
      AudioPlayView itemPraiseListVoiceApv,
      TextView itemPraiseListVoiceContent, LinearLayout itemPraiseListVoiceRoot,
      AppCompatImageView mainPageVipStatus, ObserverTextView name,
      AppCompatImageView sexIv, ObserverTextView time) {
    this.rootView = rootView;
    this.ageSexRoot = ageSexRoot;
    this.ageTv = ageTv;
    this.authentication = authentication;
    this.headIv = headIv;
    this.itemPraiseListLikedRoot = itemPraiseListLikedRoot;
    this.itemPraiseListPicContent = itemPraiseListPicContent;
    this.itemPraiseListPicImg = itemPraiseListPicImg;
    this.itemPraiseListPicImgRoot = itemPraiseListPicImgRoot;
    this.itemPraiseListPicRoot = itemPraiseListPicRoot;
    this.itemPraiseListTopRoot = itemPraiseListTopRoot;
    this.itemPraiseListVideoPlay = itemPraiseListVideoPlay;
    this.itemPraiseListVoiceApv = itemPraiseListVoiceApv;
    this.itemPraiseListVoiceContent = itemPraiseListVoiceContent;
    this.itemPraiseListVoiceRoot = itemPraiseListVoiceRoot;
    this.mainPageVipStatus = mainPageVipStatus;
    this.name = name;
    this.sexIv = sexIv;
    this.time = time;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPraiseListLayoutBinding inflate(LayoutInflater inflater) {
    // The null parent means the root is returned unattached, without parent layout params; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ItemPraiseListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind always receives the item root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_praise_list_layout, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPraiseListLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block with its id.
    int id;
    // The lookups run in the same order as the fields, alphabetical by id. That order only decides
    // which id is reported when several are absent: the earliest wins.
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

      id = R.id.head_iv;
      AppCompatImageView headIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.item_praise_list_liked_root;
      LinearLayout itemPraiseListLikedRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemPraiseListLikedRoot == null) {
        break missingId;
      }

      id = R.id.item_praise_list_pic_content;
      TextView itemPraiseListPicContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPraiseListPicContent == null) {
        break missingId;
      }

      id = R.id.item_praise_list_pic_img;
      AppCompatImageView itemPraiseListPicImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemPraiseListPicImg == null) {
        break missingId;
      }

      id = R.id.item_praise_list_pic_img_root;
      ConstraintLayout itemPraiseListPicImgRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemPraiseListPicImgRoot == null) {
        break missingId;
      }

      id = R.id.item_praise_list_pic_root;
      LinearLayout itemPraiseListPicRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemPraiseListPicRoot == null) {
        break missingId;
      }

      id = R.id.item_praise_list_top_root;
      ConstraintLayout itemPraiseListTopRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemPraiseListTopRoot == null) {
        break missingId;
      }

      id = R.id.item_praise_list_video_play;
      // If this id belongs to a view of another type, the cast throws ClassCastException rather
      // than taking the missing-view path; the same holds for every cast in this block.
      ENPlayView itemPraiseListVideoPlay = (ENPlayView) ViewBindings.findChildViewById(rootView, id);
      if (itemPraiseListVideoPlay == null) {
        break missingId;
      }

      id = R.id.item_praise_list_voice_apv;
      AudioPlayView itemPraiseListVoiceApv = (AudioPlayView) ViewBindings.findChildViewById(rootView, id);
      if (itemPraiseListVoiceApv == null) {
        break missingId;
      }

      id = R.id.item_praise_list_voice_content;
      TextView itemPraiseListVoiceContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPraiseListVoiceContent == null) {
        break missingId;
      }

      id = R.id.item_praise_list_voice_root;
      LinearLayout itemPraiseListVoiceRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemPraiseListVoiceRoot == null) {
        break missingId;
      }

      id = R.id.main_page_vip_status;
      AppCompatImageView mainPageVipStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageVipStatus == null) {
        break missingId;
      }

      id = R.id.name;
      ObserverTextView name = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      AppCompatImageView sexIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.time;
      ObserverTextView time = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeeded, so no constructor argument is
      // null; the root cast is the last point that can fail.
      return new ItemPraiseListLayoutBinding((ConstraintLayout) rootView, ageSexRoot, ageTv,
          authentication, headIv, itemPraiseListLikedRoot, itemPraiseListPicContent,
          itemPraiseListPicImg, itemPraiseListPicImgRoot, itemPraiseListPicRoot,
          itemPraiseListTopRoot, itemPraiseListVideoPlay, itemPraiseListVoiceApv,
          itemPraiseListVoiceContent, itemPraiseListVoiceRoot, mainPageVipStatus, name, sexIv,
          time);
    }
    // Example: with both name and time absent, id is R.id.name when the block exits, so only name
    // is reported, and time surfaces on the next bind after name is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

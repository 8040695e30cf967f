/*
 * Inflates or binds the activity_reg layout and keeps typed references to its ConstraintLayout
 * root and thirteen required children. Among them are a RadioGroup and two AppCompatRadioButtons,
 * each looked up separately. Both inflate overloads end in bind, which finds each id in a fixed
 * order and casts it to its declared class. On the first absent id bind throws a
 * NullPointerException naming it; otherwise the private constructor stores the results in final
 * fields that callers read directly.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.base.widget.ObserverEditText;
import com.pelratix.zhiu.base.widget.ObserverImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRegBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverTextView regBirthday;

  @NonNull
  public final TextView regBirthdayTv;

  @NonNull
  public final ObserverTextView regGender;

  @NonNull
  public final ObserverEditText regNameEt;

  @NonNull
  public final ObserverImageView regNameEtClear;

  /**
   * This is a plain View with no cast, so any view class under reg_name_et_underline is accepted.
   */
  @NonNull
  public final View regNameEtUnderline;

  @NonNull
  public final ObserverTextView regNickName;

  @NonNull
  public final AppCompatRadioButton regSelectGenderManRb;

  /**
   * The group and both radio buttons are separate fields, and bind requires all three. Nothing
   * here checks that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup regSelectGenderRg;

  @NonNull
  public final AppCompatRadioButton regSelectGenderWomanRb;

  @NonNull
  public final ObserverTextView regSubmit;

  @NonNull
  public final AppCompatImageView regUploadHeadImg;

  @NonNull
  public final ObserverImageView regUploadHeadImgChange;

  /**
   * The constructor is private, so only bind constructs an instance, and only after every lookup
   * has succeeded. No field is ever null.
   */
  private ActivityRegBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverTextView regBirthday, @NonNull TextView regBirthdayTv,
      @NonNull ObserverTextView regGender, @NonNull ObserverEditText regNameEt,
      @NonNull ObserverImageView regNameEtClear, @NonNull View regNameEtUnderline,
      @NonNull ObserverTextView regNickName, @NonNull AppCompatRadioButton regSelectGenderManRb,
      @NonNull RadioGroup regSelectGenderRg,
      @NonNull AppCompatRadioButton regSelectGenderWomanRb, @NonNull ObserverTextView regSubmit,
      @NonNull AppCompatImageView regUploadHeadImg,
      @NonNull ObserverImageView regUploadHeadImgChange) {
    this.rootView = rootView;
    this.regBirthday = regBirthday;
    this.regBirthdayTv = regBirthdayTv;
    this.regGender = regGender;
    this.regNameEt = regNameEt;
    this.regNameEtClear = regNameEtClear;
    this.regNameEtUnderline = regNameEtUnderline;
    this.regNickName = regNickName;
    this.regSelectGenderManRb = regSelectGenderManRb;
    this.regSelectGenderRg = regSelectGenderRg;
    this.regSelectGenderWomanRb = regSelectGenderWomanRb;
    this.regSubmit = regSubmit;
    this.regUploadHeadImg = regUploadHeadImg;
    this.regUploadHeadImgChange = regUploadHeadImgChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places getRoot() into the view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root. The addView below does the
    // attaching instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.reg_birthday;
      // This is the first of thirteen lookups, and their order decides which id is reported when
      // several are missing. For example, a tree lacking both reg_birthday and reg_submit reports
      // reg_birthday.
      ObserverTextView regBirthday = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (regBirthday == null) {
        break missingId;
      }

      id = R.id.reg_birthday_tv;
      TextView regBirthdayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regBirthdayTv == null) {
        break missingId;
      }

      id = R.id.reg_gender;
      ObserverTextView regGender = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (regGender == null) {
        break missingId;
      }

      id = R.id.reg_name_et;
      ObserverEditText regNameEt = (ObserverEditText) ViewBindings.findChildViewById(rootView, id);
      if (regNameEt == null) {
        break missingId;
      }

      id = R.id.reg_name_et_clear;
      ObserverImageView regNameEtClear = (ObserverImageView) ViewBindings.findChildViewById(rootView, id);
      if (regNameEtClear == null) {
        break missingId;
      }

      id = R.id.reg_name_et_underline;
      View regNameEtUnderline = ViewBindings.findChildViewById(rootView, id);
      if (regNameEtUnderline == null) {
        break missingId;
      }

      id = R.id.reg_nick_name;
      ObserverTextView regNickName = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (regNickName == null) {
        break missingId;
      }

      id = R.id.reg_select_gender_man_rb;
      // This button is checked before its group, so a tree missing both the group and this button
      // reports reg_select_gender_man_rb.
      AppCompatRadioButton regSelectGenderManRb = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (regSelectGenderManRb == null) {
        break missingId;
      }

      id = R.id.reg_select_gender_rg;
      RadioGroup regSelectGenderRg = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (regSelectGenderRg == null) {
        break missingId;
      }

      id = R.id.reg_select_gender_woman_rb;
      AppCompatRadioButton regSelectGenderWomanRb = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (regSelectGenderWomanRb == null) {
        break missingId;
      }

      id = R.id.reg_submit;
      ObserverTextView regSubmit = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (regSubmit == null) {
        break missingId;
      }

      id = R.id.reg_upload_head_img;
      AppCompatImageView regUploadHeadImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (regUploadHeadImg == null) {
        break missingId;
      }

      id = R.id.reg_upload_head_img_change;
      ObserverImageView regUploadHeadImgChange = (ObserverImageView) ViewBindings.findChildViewById(rootView, id);
      if (regUploadHeadImgChange == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root of the wrong type
      // surfaces as ClassCastException rather than the missing-view exception.
      return new ActivityRegBinding((ConstraintLayout) rootView, regBirthday, regBirthdayTv,
          regGender, regNameEt, regNameEtClear, regNameEtUnderline, regNickName,
          regSelectGenderManRb, regSelectGenderRg, regSelectGenderWomanRb, regSubmit,
          regUploadHeadImg, regUploadHeadImgChange);
    }
    // id still holds the failing id at this point, and getResourceName expands it to the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds translation_contant_layout: inflate builds the RelativeLayout tree and bind resolves five
 * children, two ImageViews, a LinearLayout and two TextViews, into public fields. Lookups run in a
 * fixed order, and the first absent ID aborts with a NullPointerException carrying its resource
 * name, so a returned binding always has all five. Visibility, text and any loading animation are
 * left to the caller.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TranslationContantLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView translateIv;

  @NonNull
  public final ImageView translateLoadingIv;

  @NonNull
  public final LinearLayout translateResultLl;

  @NonNull
  public final TextView translateSupporterTv;

  @NonNull
  public final TextView translateTv;

  /**
   * translateIv and translateLoadingIv are both ImageView, and translateSupporterTv and
   * translateTv are both TextView; swapped arguments of equal type compile without error, so this
   * order must match the new call in bind.
   */
  private TranslationContantLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView translateIv, @NonNull ImageView translateLoadingIv,
      @NonNull LinearLayout translateResultLl, @NonNull TextView translateSupporterTv,
      @NonNull TextView translateTv) {
    this.rootView = rootView;
    this.translateIv = translateIv;
    this.translateLoadingIv = translateLoadingIv;
    this.translateResultLl = translateResultLl;
    this.translateSupporterTv = translateSupporterTv;
    this.translateTv = translateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationContantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationContantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root rather than parent; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.translation_contant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationContantLayoutBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so on a break it still names the view that came back null.
    int id;
    missingId: {
      id = R.id.translate_iv;
      ImageView translateIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (translateIv == null) {
        break missingId;
      }

      id = R.id.translate_loading_iv;
      ImageView translateLoadingIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (translateLoadingIv == null) {
        break missingId;
      }

      id = R.id.translate_result_ll;
      LinearLayout translateResultLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (translateResultLl == null) {
        break missingId;
      }

      id = R.id.translate_supporter_tv;
      TextView translateSupporterTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translateSupporterTv == null) {
        break missingId;
      }

      id = R.id.translate_tv;
      TextView translateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translateTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here even
      // after all five children were found.
      return new TranslationContantLayoutBinding((RelativeLayout) rootView, translateIv,
          translateLoadingIv, translateResultLl, translateSupporterTv, translateTv);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name
    // for the message and throws Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

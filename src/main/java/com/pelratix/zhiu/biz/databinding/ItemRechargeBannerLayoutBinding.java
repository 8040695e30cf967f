/*
 * Gives typed access to the recharge banner layout: four image views and four text views, all
 * children of a LinearLayout root. Both inflate overloads finish in bind. bind looks up every
 * image first and then every text, and throws with the resource name of the first absent view.
 * Only when all eight are found is the root cast and the immutable binding built.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

public final class ItemRechargeBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final ObserverTextView text1;

  @NonNull
  public final ObserverTextView text2;

  @NonNull
  public final ObserverTextView text3;

  @NonNull
  public final ObserverTextView text4;

  private ItemRechargeBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull AppCompatImageView img4,
      @NonNull ObserverTextView text1, @NonNull ObserverTextView text2,
      @NonNull ObserverTextView text3, @NonNull ObserverTextView text4) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied until the view is put in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the LinearLayout root itself, which bind later
    // casts. With true it would return the parent instead.
    View root = inflater.inflate(R.layout.item_recharge_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBannerLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Eight lookups run in the order img1 to img4, then text1 to text4. Each one is reached only
    // if all earlier ones succeeded. For example, if img3 and text1 are both absent, the error
    // names img3 and no text view is searched.
    missingId: {
      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.text1;
      // ViewBindings.findChildViewById is generic, so if a view with this id exists but is not an
      // ObserverTextView, this assignment throws ClassCastException instead of taking the
      // missing-view path.
      ObserverTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      ObserverTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      ObserverTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      ObserverTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast follows all eight lookups, so a missing child is
      // always reported before a wrong root type.
      return new ItemRechargeBannerLayoutBinding((LinearLayout) rootView, img1, img2, img3, img4,
          text1, text2, text3, text4);
    }
    // getResourceName gives "package:id/entry", so a missing text4 yields a message ending in
    // id/text4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_all_service_gift_ntf_layout layout: two image
 * views, a ShapeableImageView and an ObserverTextView, all under a ConstraintLayout root. Callers
 * either inflate the layout through one of the inflate overloads, which always end in bind, or
 * pass an already inflated root to bind directly. bind resolves every child by id once, so later
 * code reads the public fields instead of repeating lookups. It fails fast when any required child
 * is absent, so a constructed binding never holds a null field.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.im.R;

public final class DialogAllServiceGiftNtfLayoutBinding implements ViewBinding {
  /**
   * Same object that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView allServiceGiftNtfBg;

  @NonNull
  public final AppCompatImageView allServiceGiftNtfBorder;

  @NonNull
  public final ShapeableImageView allServiceGiftNtfHead;

  @NonNull
  public final ObserverTextView allServiceGiftNtfMsg;

  private DialogAllServiceGiftNtfLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView allServiceGiftNtfBg,
      @NonNull AppCompatImageView allServiceGiftNtfBorder,
      @NonNull ShapeableImageView allServiceGiftNtfHead,
      @NonNull ObserverTextView allServiceGiftNtfMsg) {
    this.rootView = rootView;
    this.allServiceGiftNtfBg = allServiceGiftNtfBg;
    this.allServiceGiftNtfBorder = allServiceGiftNtfBorder;
    this.allServiceGiftNtfHead = allServiceGiftNtfHead;
    this.allServiceGiftNtfMsg = allServiceGiftNtfMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllServiceGiftNtfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllServiceGiftNtfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and the parent only supplies layout
    // params. Attaching is done separately with addView so that bind receives the inflated root
    // itself, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_all_service_gift_ntf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllServiceGiftNtfLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id names exactly the
    // first view that was not found. Lookups stop at that first miss.
    missingId: {
      id = R.id.all_service_gift_ntf_bg;
      AppCompatImageView allServiceGiftNtfBg = ViewBindings.findChildViewById(rootView, id);
      if (allServiceGiftNtfBg == null) {
        break missingId;
      }

      id = R.id.all_service_gift_ntf_border;
      AppCompatImageView allServiceGiftNtfBorder = ViewBindings.findChildViewById(rootView, id);
      if (allServiceGiftNtfBorder == null) {
        break missingId;
      }

      id = R.id.all_service_gift_ntf_head;
      ShapeableImageView allServiceGiftNtfHead = ViewBindings.findChildViewById(rootView, id);
      if (allServiceGiftNtfHead == null) {
        break missingId;
      }

      id = R.id.all_service_gift_ntf_msg;
      ObserverTextView allServiceGiftNtfMsg = ViewBindings.findChildViewById(rootView, id);
      if (allServiceGiftNtfMsg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout; any other type throws ClassCastException here.
      return new DialogAllServiceGiftNtfLayoutBinding((ConstraintLayout) rootView,
          allServiceGiftNtfBg, allServiceGiftNtfBorder, allServiceGiftNtfHead, allServiceGiftNtfMsg);
    }
    // Turns the numeric id into its resource name for a readable message. For example, if only
    // all_service_gift_ntf_msg is absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

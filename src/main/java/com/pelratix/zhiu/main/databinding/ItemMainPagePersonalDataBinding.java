/*
 * Binds the item_main_page_personal_data layout: a ShapeConstraintLayout root, exposed by getRoot
 * and again as itemPersonalDataRoot, plus a copy action, a lock image, a title and a value.
 * inflate builds the layout and defers to bind. bind tries the four ids in order and throws naming
 * the first one whose ViewBindings.findChildViewById call returns null. Only bind constructs
 * instances.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.base.widget.MarqueeTextView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMainPagePersonalDataBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView itemPersonalDataCopyAction;

  @NonNull
  public final AppCompatImageView itemPersonalDataLock;

  /**
   * Same instance as rootView. bind takes it from the root rather than from a per-id call.
   */
  @NonNull
  public final ShapeConstraintLayout itemPersonalDataRoot;

  @NonNull
  public final ObserverTextView itemPersonalDataTitle;

  @NonNull
  public final MarqueeTextView itemPersonalDataValue;

  private ItemMainPagePersonalDataBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView itemPersonalDataCopyAction,
      @NonNull AppCompatImageView itemPersonalDataLock,
      @NonNull ShapeConstraintLayout itemPersonalDataRoot,
      @NonNull ObserverTextView itemPersonalDataTitle,
      @NonNull MarqueeTextView itemPersonalDataValue) {
    this.rootView = rootView;
    this.itemPersonalDataCopyAction = itemPersonalDataCopyAction;
    this.itemPersonalDataLock = itemPersonalDataLock;
    this.itemPersonalDataRoot = itemPersonalDataRoot;
    this.itemPersonalDataTitle = itemPersonalDataTitle;
    this.itemPersonalDataValue = itemPersonalDataValue;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPagePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainPagePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root, which bind
    // requires. Attaching happens afterwards only when requested, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_main_page_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPagePersonalDataBinding bind(@NonNull View rootView) {
    // id is set before each call, so when a step breaks out it still holds the id that returned
    // null.
    int id;
    missingId: {
      id = R.id.item_personal_data_copy_action;
      ShapeTextView itemPersonalDataCopyAction = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalDataCopyAction == null) {
        break missingId;
      }

      id = R.id.item_personal_data_lock;
      AppCompatImageView itemPersonalDataLock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalDataLock == null) {
        break missingId;
      }

      // The root cast sits between the per-id steps. With a root of another class, copy action and
      // lock are tried first, and the failure is a ClassCastException before title or value are
      // tried.
      ShapeConstraintLayout itemPersonalDataRoot = (ShapeConstraintLayout) rootView;

      id = R.id.item_personal_data_title;
      ObserverTextView itemPersonalDataTitle = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalDataTitle == null) {
        break missingId;
      }

      id = R.id.item_personal_data_value;
      MarqueeTextView itemPersonalDataValue = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalDataValue == null) {
        break missingId;
      }

      return new ItemMainPagePersonalDataBinding((ShapeConstraintLayout) rootView,
          itemPersonalDataCopyAction, itemPersonalDataLock, itemPersonalDataRoot,
          itemPersonalDataTitle, itemPersonalDataValue);
    }
    // Reached only through break, with id at the first id that returned null. For example, a
    // layout lacking item_personal_data_value leaves id at that value after the three earlier
    // steps succeed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

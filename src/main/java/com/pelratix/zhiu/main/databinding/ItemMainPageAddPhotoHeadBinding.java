/*
 * Wraps the item_main_page_add_photo_head layout, whose root is also the only view the binding
 * exposes. Both inflate overloads defer to bind, which makes no per-id calls and so has no
 * missing-view path.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMainPageAddPhotoHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View itemAddPhotoRoot;

  private ItemMainPageAddPhotoHeadBinding(@NonNull View rootView,
      @NonNull View itemAddPhotoRoot) {
    this.rootView = rootView;
    this.itemAddPhotoRoot = itemAddPhotoRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPageAddPhotoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainPageAddPhotoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new layout's root is returned for bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_main_page_add_photo_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPageAddPhotoHeadBinding bind(@NonNull View rootView) {
    // The null check is explicit because, with no per-id calls, nothing else would dereference the
    // root before construction.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemAddPhotoRoot and rootView are the same object.
    View itemAddPhotoRoot = rootView;

    return new ItemMainPageAddPhotoHeadBinding(rootView, itemAddPhotoRoot);
  }
}

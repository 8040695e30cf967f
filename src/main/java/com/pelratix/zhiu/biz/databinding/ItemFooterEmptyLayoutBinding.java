/*
 * Wraps the empty footer layout, whose root view is its only bound view. There are no children to
 * look up, so bind cannot fail on a missing id, only on a null root. rootView and itemFooterRoot
 * always hold the same view.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratix.zhiu.biz.R;

public final class ItemFooterEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View itemFooterRoot;

  private ItemFooterEmptyLayoutBinding(@NonNull View rootView, @NonNull View itemFooterRoot) {
    this.rootView = rootView;
    this.itemFooterRoot = itemFooterRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the footer root itself, which bind stores, rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_footer_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterEmptyLayoutBinding bind(@NonNull View rootView) {
    // Nothing else here dereferences rootView. Without this check, a null root would be stored and
    // getRoot() would later return null; instead the call fails at once with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View itemFooterRoot = rootView;

    return new ItemFooterEmptyLayoutBinding(rootView, itemFooterRoot);
  }
}

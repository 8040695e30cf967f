/*
 * Binds the item_app_upgrade_cotent layout, a ConstraintLayout holding one TextView with id
 * item_app_upgrade_tv. Both inflate overloads create the tree and pass its root to bind, which can
 * also wrap a view that is already inflated. bind throws with the id's resource name if the text
 * view is missing. The file, class and layout names keep the spelling "Cotent" as declared.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAppUpgradeCotentBinding implements ViewBinding {
  /**
   * bind casts to ConstraintLayout unchecked, so the layout root must have that type.
   */
  private final ConstraintLayout rootView;

  public final TextView itemAppUpgradeTv;

  private ItemAppUpgradeCotentBinding(ConstraintLayout rootView,
      TextView itemAppUpgradeTv) {
    this.rootView = rootView;
    this.itemAppUpgradeTv = itemAppUpgradeTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAppUpgradeCotentBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until it is added.
    return inflate(inflater, null, false);
  }

  public static ItemAppUpgradeCotentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is this layout's root. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_app_upgrade_cotent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAppUpgradeCotentBinding bind(View rootView) {
    int id;
    // One required child. Any failure can only report item_app_upgrade_tv.
    missingId: {
      id = R.id.item_app_upgrade_tv;
      TextView itemAppUpgradeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAppUpgradeTv == null) {
        break missingId;
      }

      return new ItemAppUpgradeCotentBinding((ConstraintLayout) rootView, itemAppUpgradeTv);
    }
    // Builds a readable exception message from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

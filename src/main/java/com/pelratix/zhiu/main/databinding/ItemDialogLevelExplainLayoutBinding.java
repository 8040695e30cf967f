/*
 * Wraps a level-explain row whose root is a ShapeLinearLayout and exposes its four TextViews as
 * final fields. inflate builds the hierarchy and hands its root to bind, which can also be called
 * on a view inflated elsewhere. bind resolves each child by id and either constructs the binding
 * or throws, so no field of an instance is ever null.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view Binding class for the layout file at res/layout/item_dialog_level_explain_layout.xml.
 */
public final class ItemDialogLevelExplainLayoutBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it already typed as ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The view with ID direct.
   */
  @NonNull
  public final TextView direct;

  /**
   * The view with ID indirect.
   */
  @NonNull
  public final TextView indirect;

  /**
   * The view with ID level.
   */
  @NonNull
  public final TextView level;

  /**
   * The view with ID vip_count.
   */
  @NonNull
  public final TextView vipCount;

  private ItemDialogLevelExplainLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView direct, @NonNull TextView indirect, @NonNull TextView level,
      @NonNull TextView vipCount) {
    this.rootView = rootView;
    this.direct = direct;
    this.indirect = indirect;
    this.level = level;
    this.vipCount = vipCount;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and instantiates a view binding class for the View hierarchy.
   */
  @NonNull
  public static ItemDialogLevelExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and instantiates a view binding class for the View hierarchy.
   */
  @NonNull
  public static ItemDialogLevelExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create LayoutParams suited to that parent, while
    // attachment happens only through addView below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_level_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the listed View(s) in the provided layout.
   *
   * @throws NullPointerException if the required View(s) can't be matched.
   */
  @NonNull
  public static ItemDialogLevelExplainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; if direct
    // and indirect are found but level is not, the message is built from R.id.level and vip_count
    // is never looked up.
    missingId: {
      id = R.id.direct;
      TextView direct = ViewBindings.findChildViewById(rootView, id);
      if (direct == null) {
        break missingId;
      }

      id = R.id.indirect;
      TextView indirect = ViewBindings.findChildViewById(rootView, id);
      if (indirect == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.vip_count;
      TextView vipCount = ViewBindings.findChildViewById(rootView, id);
      if (vipCount == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root of another type raises
      // ClassCastException only once every child was found.
      return new ItemDialogLevelExplainLayoutBinding((ShapeLinearLayout) rootView, direct, indirect,
          level, vipCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

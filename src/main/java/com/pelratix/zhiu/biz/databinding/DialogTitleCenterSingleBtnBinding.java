/*
 * Wraps the dialog_title_center_single_btn layout and keeps typed references to its close icon,
 * content text, submit button, title text and background view, so callers never look them up
 * again. Callers either inflate the layout through one of the inflate methods or pass an existing
 * root view to bind. Both paths end in bind, which resolves every child and builds an immutable
 * holder. If a child is missing, binding stops with an exception that names its resource, so a
 * layout edit that drops a view fails at bind time and not later.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTitleCenterSingleBtnBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root element to be a ShapeConstraintLayout; any other
   * root type makes binding fail with ClassCastException.
   */
  private final ShapeConstraintLayout rootView;

  public final AppCompatImageView close;

  public final TextView content;

  public final ShapeTextView submit;

  public final ObserverTextView tvTitle;

  public final View vBg;

  private DialogTitleCenterSingleBtnBinding(ShapeConstraintLayout rootView,
      AppCompatImageView close, TextView content,
      ShapeTextView submit, ObserverTextView tvTitle, View vBg) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.submit = submit;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogTitleCenterSingleBtnBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  public static DialogTitleCenterSingleBtnBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which is what
    // bind needs; the parent still supplies layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_title_center_single_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTitleCenterSingleBtnBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so an early exit from the block knows which view was
    // absent.
    int id;
    // Lookups run in a fixed order and the first null result breaks out, so only the first missing
    // view is reported; for example, with both close and submit absent, the error names close.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.submit;
      ShapeTextView submit = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ObserverTextView tvTitle = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new DialogTitleCenterSingleBtnBinding((ShapeConstraintLayout) rootView, close, content,
          submit, tvTitle, vBg);
    }
    // Reached only through a break; turns the numeric id into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

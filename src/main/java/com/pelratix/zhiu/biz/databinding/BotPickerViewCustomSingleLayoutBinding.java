/*
 * Binds the single-wheel bottom picker layout: a title, a cancel text, a confirm text and one
 * WheelView under a ConstraintLayout root. Both inflate overloads end in bind. bind finds each
 * child by id among the root's descendants in a fixed order and builds the binding only when all
 * four are present. Otherwise it throws a NullPointerException naming that child's resource.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelratix.zhiu.biz.R;
import com.zyyoona7.wheel.WheelView;

public final class BotPickerViewCustomSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView botPickerViewCustomCancel;

  @NonNull
  public final TextView botPickerViewCustomConfirm;

  @NonNull
  public final WheelView botPickerViewCustomWheelview;

  @NonNull
  public final TextView botPickerViewTitle;

  private BotPickerViewCustomSingleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView botPickerViewCustomCancel, @NonNull TextView botPickerViewCustomConfirm, @NonNull WheelView botPickerViewCustomWheelview, @NonNull TextView botPickerViewTitle) {
    this.rootView = rootView;
    this.botPickerViewCustomCancel = botPickerViewCustomCancel;
    this.botPickerViewCustomConfirm = botPickerViewCustomConfirm;
    this.botPickerViewCustomWheelview = botPickerViewCustomWheelview;
    this.botPickerViewTitle = botPickerViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotPickerViewCustomSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does not attach, so the root has no parent layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotPickerViewCustomSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.bot_picker_view_custom_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotPickerViewCustomSingleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a jump past the return to the throw below.
    // id is set before each lookup, so it names the child that failed.
    missingId: {
      id = R.id.bot_picker_view_custom_cancel;
      TextView botPickerViewCustomCancel = ViewBindings.findChildViewById(rootView, id);
      if (botPickerViewCustomCancel == null) {
        break missingId;
      }

      id = R.id.bot_picker_view_custom_confirm;
      TextView botPickerViewCustomConfirm = ViewBindings.findChildViewById(rootView, id);
      if (botPickerViewCustomConfirm == null) {
        break missingId;
      }

      id = R.id.bot_picker_view_custom_wheelview;
      WheelView botPickerViewCustomWheelview = ViewBindings.findChildViewById(rootView, id);
      if (botPickerViewCustomWheelview == null) {
        break missingId;
      }

      id = R.id.bot_picker_view_title;
      TextView botPickerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (botPickerViewTitle == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. A root that is not a ConstraintLayout
      // fails this cast.
      return new BotPickerViewCustomSingleLayoutBinding((ConstraintLayout) rootView, botPickerViewCustomCancel, botPickerViewCustomConfirm, botPickerViewCustomWheelview, botPickerViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of a self-introduction dialog: a count text, an edit field and an embedded
 * navigation bar. The bar is held as its own NavigationBarLayoutBinding rather than as a plain
 * view. inflate creates the LinearLayout root and passes it to bind. bind finds each child in
 * order and throws on the first one absent, naming its resource.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratix.zhiu.biz.databinding.NavigationBarLayoutBinding;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddSelfIntroduceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAddSelfCount;

  @NonNull
  public final EditText dialogAddSelfIntroduceEt;

  /**
   * A nested binding. bind finds the bar's root view and builds this object from it through
   * NavigationBarLayoutBinding.bind.
   */
  @NonNull
  public final NavigationBarLayoutBinding dialogAddSelfIntroduceTitleBar;

  private DialogAddSelfIntroduceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAddSelfCount, @NonNull EditText dialogAddSelfIntroduceEt,
      @NonNull NavigationBarLayoutBinding dialogAddSelfIntroduceTitleBar) {
    this.rootView = rootView;
    this.dialogAddSelfCount = dialogAddSelfCount;
    this.dialogAddSelfIntroduceEt = dialogAddSelfIntroduceEt;
    this.dialogAddSelfIntroduceTitleBar = dialogAddSelfIntroduceTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSelfIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed non-null only when attachToParent is true, since addView is then called on it
   * directly.
   */
  @NonNull
  public static DialogAddSelfIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_self_introduce_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSelfIntroduceLayoutBinding bind(@NonNull View rootView) {
    // id is rewritten before every lookup, so the error path below always names the last view it
    // tried.
    int id;
    missingId: {
      id = R.id.dialog_add_self_count;
      TextView dialogAddSelfCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogAddSelfCount == null) {
        break missingId;
      }

      id = R.id.dialog_add_self_introduce_et;
      EditText dialogAddSelfIntroduceEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dialogAddSelfIntroduceEt == null) {
        break missingId;
      }

      id = R.id.dialog_add_self_introduce_title_bar;
      // Kept as a plain View with no cast, because it only serves as the root handed to the nested
      // binding.
      View dialogAddSelfIntroduceTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddSelfIntroduceTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. Any
      // handling of the bar's own children happens inside NavigationBarLayoutBinding.bind.
      NavigationBarLayoutBinding binddialogAddSelfIntroduceTitleBar = NavigationBarLayoutBinding.bind(dialogAddSelfIntroduceTitleBar);

      // The cast requires the given root to be a LinearLayout.
      return new DialogAddSelfIntroduceLayoutBinding((LinearLayout) rootView, dialogAddSelfCount,
          dialogAddSelfIntroduceEt, binddialogAddSelfIntroduceTitleBar);
    }
    // Reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

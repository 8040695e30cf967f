/*
 * Binds the dialog_level_explain_layout tree, a ShapeConstraintLayout root holding a current-level
 * label, a close image, a RecyclerView, a ShapeLinearLayout and tips and title text views. inflate
 * and bind share one path: the tree is created or supplied, then bind resolves the six children in
 * order and throws on the first one absent. A returned object therefore always has every reference
 * set.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLevelExplainLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ObserverTextView currentLevel;

  @NonNull
  public final AppCompatImageView openVipDialogClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout rvTopTitle;

  @NonNull
  public final ObserverTextView tips;

  @NonNull
  public final ObserverTextView title;

  /**
   * Receives views already verified by bind; the fields are final, so a binding never points to a
   * different view later.
   */
  private DialogLevelExplainLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ObserverTextView currentLevel, @NonNull AppCompatImageView openVipDialogClose,
      @NonNull RecyclerView rv, @NonNull ShapeLinearLayout rvTopTitle,
      @NonNull ObserverTextView tips, @NonNull ObserverTextView title) {
    this.rootView = rootView;
    this.currentLevel = currentLevel;
    this.openVipDialogClose = openVipDialogClose;
    this.rv = rv;
    this.rvTopTitle = rvTopTitle;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is withheld from the inflater so parent only supplies layout params; the
    // explicit addView below attaches when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_level_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelExplainLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.current_level;
      ObserverTextView currentLevel = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.open_vip_dialog_close;
      AppCompatImageView openVipDialogClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (openVipDialogClose == null) {
        break missingId;
      }

      // rv is checked here only for presence and type; nothing in this class sets its adapter or
      // layout manager.
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_top_title;
      ShapeLinearLayout rvTopTitle = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvTopTitle == null) {
        break missingId;
      }

      id = R.id.tips;
      ObserverTextView tips = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      ObserverTextView title = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null. A tree missing only title
      // would instead have broken out at the last check, with id set to R.id.title.
      return new DialogLevelExplainLayoutBinding((ShapeConstraintLayout) rootView, currentLevel,
          openVipDialogClose, rv, rvTopTitle, tips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

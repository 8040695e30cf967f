/*
 * Wraps the dialog_home_everyday_task_layout view tree in an object that holds its
 * ConstraintLayout root and two image views, close and taskBg. Callers either go through inflate,
 * which builds the tree and hands it to bind, or call bind directly on a tree that already exists.
 * bind looks up each required child and either returns a fully populated instance or throws, so
 * every field is non-null once construction succeeds.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHomeEverydayTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView taskBg;

  /**
   * Private so that instances come only from bind, after every view has been checked against null.
   */
  private DialogHomeEverydayTaskLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView taskBg) {
    this.rootView = rootView;
    this.close = close;
    this.taskBg = taskBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeEverydayTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeEverydayTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the parent can still supply layout params, then adds
    // the view itself below; a true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_home_everyday_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeEverydayTaskLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.task_bg;
      AppCompatImageView taskBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskBg == null) {
        break missingId;
      }

      return new DialogHomeEverydayTaskLayoutBinding((ConstraintLayout) rootView, close, taskBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the three views of the activity_my_guard layout: a MagicIndicator, a
 * divider view and a ViewPager2 under a ConstraintLayout root. inflate builds the layout and
 * passes its root to bind. bind looks each view up by id and throws a NullPointerException naming
 * the first id it cannot find; otherwise it builds the binding through the private constructor.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyGuardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator guardMi;

  /**
   * Plain View: looked up without a cast, so any view class with id guard_mi_cut_line satisfies
   * bind.
   */
  @NonNull
  public final View guardMiCutLine;

  @NonNull
  public final ViewPager2 guardVp;

  private ActivityMyGuardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator guardMi, @NonNull View guardMiCutLine,
      @NonNull ViewPager2 guardVp) {
    this.rootView = rootView;
    this.guardMi = guardMi;
    this.guardMiCutLine = guardMiCutLine;
    this.guardVp = guardVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root is returned for bind; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGuardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guard_mi;
      MagicIndicator guardMi = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (guardMi == null) {
        break missingId;
      }

      id = R.id.guard_mi_cut_line;
      View guardMiCutLine = ViewBindings.findChildViewById(rootView, id);
      if (guardMiCutLine == null) {
        break missingId;
      }

      id = R.id.guard_vp;
      ViewPager2 guardVp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (guardVp == null) {
        break missingId;
      }

      return new ActivityMyGuardBinding((ConstraintLayout) rootView, guardMi, guardMiCutLine,
          guardVp);
    }
    // Runs only after a break. id holds the failed lookup's id, for example R.id.guard_vp if the
    // indicator and divider were found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

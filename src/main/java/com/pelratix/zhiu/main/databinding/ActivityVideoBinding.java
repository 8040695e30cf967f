/*
 * Wraps the activity_video layout, whose ConstraintLayout root holds a single required
 * SmartPickVideo child, detailPlayer. inflate builds the tree and bind resolves the child,
 * throwing with its resource name if it is absent.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.main.R;
import com.pelratix.zhiu.main.widget.SmartPickVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartPickVideo detailPlayer;

  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartPickVideo detailPlayer) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit: a null detail_player result breaks out,
    // and the message always names detail_player.
    missingId: {
      id = R.id.detail_player;
      SmartPickVideo detailPlayer = (SmartPickVideo) ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      // The root cast happens only after detail_player resolves, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityVideoBinding((ConstraintLayout) rootView, detailPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

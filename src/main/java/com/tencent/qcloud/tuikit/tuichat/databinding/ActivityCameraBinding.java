/*
 * Wraps the activity_camera layout, a LinearLayout root holding one required JCameraView, behind
 * typed fields. Callers either inflate a new tree, which is then handed to bind, or call bind on a
 * tree that already exists. bind checks that the view is present before it builds the object.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.camera.view.JCameraView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCameraBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final JCameraView jcameraview;

  private ActivityCameraBinding(LinearLayout rootView,
      JCameraView jcameraview) {
    this.rootView = rootView;
    this.jcameraview = jcameraview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below through addView, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCameraBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.jcameraview;
      JCameraView jcameraview = (JCameraView) ViewBindings.findChildViewById(rootView, id);
      if (jcameraview == null) {
        break missingId;
      }

      return new ActivityCameraBinding((LinearLayout) rootView, jcameraview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

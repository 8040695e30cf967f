/*
 * Binds the default_target_cover_layout layout, whose FrameLayout root holds one required text
 * view. inflate builds the tree and hands it to bind, which either returns a binding with that
 * view or throws a NullPointerException whose message gives the missing view's resource name.
 */
package net.lanrorel.mojito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.lanrorel.mojito.R;

public final class DefaultTargetCoverLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView seeTargetImageTv;

    private DefaultTargetCoverLayoutBinding(FrameLayout rootView,
        TextView seeTargetImageTv) {
      this.rootView = rootView;
      this.seeTargetImageTv = seeTargetImageTv;
    }

    @Override
    public FrameLayout getRoot() {
      return rootView;
    }

    public static DefaultTargetCoverLayoutBinding inflate(LayoutInflater inflater) {
      // With no parent, the root is not attached and gets no parent-built layout params.
      return inflate(inflater, null, false);
    }

    public static DefaultTargetCoverLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.default_target_cover_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static DefaultTargetCoverLayoutBinding bind(View rootView) {
      // The labelled block exits early when a lookup fails, leaving id set for the error message;
      // with only one view, the id reported is always seeTargetImageTv's.
      int id;
      missingId: {
        id = R.id.seeTargetImageTv;
        TextView seeTargetImageTv = rootView.findViewById(id);
        if (seeTargetImageTv == null) {
          break missingId;
        }

        return new DefaultTargetCoverLayoutBinding((FrameLayout) rootView, seeTargetImageTv);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_image layout, exposing the cover layout, loading layout and MojitoView found
 * beneath a FrameLayout root. inflate builds the tree, optionally adds it to a parent, and passes
 * it to bind. bind checks the ids in a fixed order and throws a NullPointerException for the first
 * one that is absent, so a successful binding always holds three non-null views.
 */
package net.lanrorel.mojito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import net.lanrorel.mojito.MojitoView;
import net.lanrorel.mojito.R;

public final class FragmentImageBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout imageCoverLayout;

    public final FrameLayout loadingLayout;

    public final MojitoView mojitoView;

    private FragmentImageBinding(FrameLayout rootView,
        FrameLayout imageCoverLayout, FrameLayout loadingLayout,
        MojitoView mojitoView) {
      this.rootView = rootView;
      this.imageCoverLayout = imageCoverLayout;
      this.loadingLayout = loadingLayout;
      this.mojitoView = mojitoView;
    }

    @Override
    public FrameLayout getRoot() {
      return rootView;
    }

    public static FragmentImageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static FragmentImageBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // Passing false here and calling addView afterwards adds the view once, after inflation,
      // while the parent still shapes its layout params; attachToParent true with a null parent
      // throws at addView.
      View root = inflater.inflate(R.layout.fragment_image, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static FragmentImageBinding bind(View rootView) {
      // Each lookup stores its id so the error names the first view that is missing.
      int id;
      missingId: {
        id = R.id.imageCoverLayout;
        FrameLayout imageCoverLayout = rootView.findViewById(id);
        if (imageCoverLayout == null) {
          break missingId;
        }

        id = R.id.loadingLayout;
        FrameLayout loadingLayout = rootView.findViewById(id);
        if (loadingLayout == null) {
          break missingId;
        }

        id = R.id.mojitoView;
        MojitoView mojitoView = rootView.findViewById(id);
        if (mojitoView == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new FragmentImageBinding((FrameLayout) rootView, imageCoverLayout, loadingLayout,
            mojitoView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

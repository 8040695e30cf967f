/*
 * Binds the layout_content layout, giving typed references to a background view and a content
 * FrameLayout under a FrameLayout root. inflate and bind form one path: inflate builds the tree
 * and may attach it to a parent, then bind resolves the two ids or throws a NullPointerException
 * naming the missing resource.
 */
package net.lanrorel.mojito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import net.lanrorel.mojito.R;

public final class LayoutContentBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final View backgroundView;

    public final FrameLayout contentLayout;

    private LayoutContentBinding(FrameLayout rootView, View backgroundView,
        FrameLayout contentLayout) {
      this.rootView = rootView;
      this.backgroundView = backgroundView;
      this.contentLayout = contentLayout;
    }

    @Override
    public FrameLayout getRoot() {
      return rootView;
    }

    public static LayoutContentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static LayoutContentBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_content, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static LayoutContentBinding bind(View rootView) {
      // Each lookup stores its id so the error names the first view that is missing.
      int id;
      missingId: {
        id = R.id.backgroundView;
        // This is looked up as a plain View, so any view type under this id is accepted.
        View backgroundView = rootView.findViewById(id);
        if (backgroundView == null) {
          break missingId;
        }

        id = R.id.contentLayout;
        FrameLayout contentLayout = rootView.findViewById(id);
        if (contentLayout == null) {
          break missingId;
        }

        return new LayoutContentBinding((FrameLayout) rootView, backgroundView, contentLayout);
      }
      // This line is reached only through break, so id is the first of the two lookups that
      // returned null; for example, a layout lacking contentLayout reports that name even though
      // backgroundView was found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

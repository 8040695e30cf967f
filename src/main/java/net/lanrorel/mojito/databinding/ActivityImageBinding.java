/*
 * Binds the activity_image layout: inflate creates the view tree, and bind looks up the indicator,
 * user custom and pager views by id, returning a holder with direct references to them. Both
 * inflate overloads end in bind, so a layout missing any of the three ids fails with a
 * NullPointerException that names the resource, instead of yielding a half-filled binding.
 */
package net.lanrorel.mojito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import net.lanrorel.mojito.R;
import net.lanrorel.mojito.tools.NoScrollViewPager;

public final class ActivityImageBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout indicatorLayout;

    public final FrameLayout userCustomLayout;

    public final NoScrollViewPager viewPager;

    private ActivityImageBinding(FrameLayout rootView, FrameLayout indicatorLayout,
        FrameLayout userCustomLayout, NoScrollViewPager viewPager) {
      this.rootView = rootView;
      this.indicatorLayout = indicatorLayout;
      this.userCustomLayout = userCustomLayout;
      this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
      return rootView;
    }

    public static ActivityImageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static ActivityImageBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // The parent is given to the inflater only so it can build matching layout params; attaching
      // is left to addView below, and a null parent with attachToParent true fails there.
      View root = inflater.inflate(R.layout.activity_image, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static ActivityImageBinding bind(View rootView) {
      // Each lookup stores its id so the error names the first view that is missing.
      int id;
      missingId: {
        id = R.id.indicatorLayout;
        FrameLayout indicatorLayout = rootView.findViewById(id);
        if (indicatorLayout == null) {
          break missingId;
        }

        id = R.id.userCustomLayout;
        FrameLayout userCustomLayout = rootView.findViewById(id);
        if (userCustomLayout == null) {
          break missingId;
        }

        id = R.id.viewPager;
        NoScrollViewPager viewPager = rootView.findViewById(id);
        if (viewPager == null) {
          break missingId;
        }

        // The root must itself be a FrameLayout, or this cast throws ClassCastException even when
        // all three children were found.
        return new ActivityImageBinding((FrameLayout) rootView, indicatorLayout, userCustomLayout,
            viewPager);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

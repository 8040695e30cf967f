/*
 * Binds the fragment_task_hall layout, whose ConstraintLayout root must contain a FrameLayout with
 * the container ID. It follows the same path as the activity binding: inflate, optionally attach,
 * then bind checks the child and builds the object.
 */
package com.pelratix.zhiu.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratix.zhiu.web.R;

public final class FragmentTaskHallBinding implements ViewBinding {
    public final FrameLayout container;
    private final ConstraintLayout rootView;

    private FragmentTaskHallBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.container = frameLayout;
    }

    public static FragmentTaskHallBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with no parent leaves the root detached and without parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentTaskHallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_task_hall, viewGroup, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so viewGroup must then be non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentTaskHallBinding bind(View view) {
        int id = R.id.container;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            return new FragmentTaskHallBinding((ConstraintLayout) view, frameLayout);
        }
        // Reached only when no descendant carries the container ID; getResourceName turns that ID
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

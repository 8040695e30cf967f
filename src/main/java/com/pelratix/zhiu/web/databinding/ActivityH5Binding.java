/*
 * Gives typed access to the activity_h5 layout: a ConstraintLayout root holding one FrameLayout
 * called container. The inflate overloads build the view and pass it to bind, which requires the
 * container child to exist before a binding is created.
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

public final class ActivityH5Binding implements ViewBinding {
    public final FrameLayout container;
    private final ConstraintLayout rootView;

    private ActivityH5Binding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.container = frameLayout;
    }

    public static ActivityH5Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityH5Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is handled by hand after inflating, so the inflater always gets false; a
        // null viewGroup with attachToParent true throws at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_h5, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityH5Binding bind(View view) {
        int id = R.id.container;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            // Throws ClassCastException when the given view is not a ConstraintLayout.
            return new ActivityH5Binding((ConstraintLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

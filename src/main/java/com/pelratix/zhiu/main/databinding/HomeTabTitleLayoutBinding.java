/*
 * Wraps the root of the home_tab_title_layout layout with no child view references; inflating
 * always ends in bind, which only checks the root for null and casts it.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * 选项标题栏
 */
public final class HomeTabTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private HomeTabTitleLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTabTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTabTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so bind receives the layout root; a true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.home_tab_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTabTitleLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the passed view is not a ConstraintLayout.
        return new HomeTabTitleLayoutBinding((ConstraintLayout) rootView);
    }
}

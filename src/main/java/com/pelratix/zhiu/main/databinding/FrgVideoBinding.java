/*
 * Wraps the root of the frg_video layout; there are no child fields, so binding is just a null
 * check and a cast of the root.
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
 * 视频页
 */
public final class FrgVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FrgVideoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout's root, not parent, is returned; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.frg_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgVideoBinding bind(@NonNull View rootView) {
        // The check is explicit because @NonNull is only an annotation and does not stop a null
        // argument at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FrgVideoBinding((ConstraintLayout) rootView);
    }
}

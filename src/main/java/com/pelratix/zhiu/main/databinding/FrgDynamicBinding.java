/*
 * Holds typed references to the views of the frg_dynamic layout so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which always end in bind, or hands an already inflated root straight to bind. bind resolves
 * seven child views in a fixed order and fails on the first one that is absent, so a returned
 * instance always has every field set. The references are final, set once in the private
 * constructor, and stay tied to that one view tree.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 动态页
 */
public final class FrgDynamicBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is ConstraintLayout so callers
     * need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ClassicsFooter dynamicFoot;

    @NonNull
    public final PageRefreshLayout dynamicRef;

    @NonNull
    public final RecyclerView dynamicRv;

    @NonNull
    public final ConstraintLayout dynamicTopPostRoot;

    @NonNull
    public final AppCompatImageView dynamicTopPostTv;

    @NonNull
    public final ShapeConstraintLayout floatPostBtn;

    @NonNull
    public final View topStatusBarLl;

    private FrgDynamicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ClassicsFooter dynamicFoot, @NonNull PageRefreshLayout dynamicRef,
            @NonNull RecyclerView dynamicRv, @NonNull ConstraintLayout dynamicTopPostRoot,
            @NonNull AppCompatImageView dynamicTopPostTv,
            @NonNull ShapeConstraintLayout floatPostBtn, @NonNull View topStatusBarLl) {
        this.rootView = rootView;
        this.dynamicFoot = dynamicFoot;
        this.dynamicRef = dynamicRef;
        this.dynamicRv = dynamicRv;
        this.dynamicTopPostRoot = dynamicTopPostRoot;
        this.dynamicTopPostTv = dynamicTopPostTv;
        this.floatPostBtn = floatPostBtn;
        this.topStatusBarLl = topStatusBarLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so it returns the layout's own
        // root rather than the parent, which is what bind must receive; parent is still used to
        // build the layout params.
        View root = inflater.inflate(R.layout.frg_dynamic, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgDynamicBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup that returns null breaks out of this block past the return, so the error
        // path runs only when a required view is missing. If dynamic_foot is found but both
        // dynamic_ref and dynamic_rv are absent, the message names dynamic_ref, because control
        // leaves at the first failure.
        missingId: {
            id = R.id.dynamic_foot;
            ClassicsFooter dynamicFoot = (ClassicsFooter) ViewBindings.findChildViewById(rootView, id);
            if (dynamicFoot == null) {
                break missingId;
            }

            id = R.id.dynamic_ref;
            PageRefreshLayout dynamicRef = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (dynamicRef == null) {
                break missingId;
            }

            id = R.id.dynamic_rv;
            RecyclerView dynamicRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (dynamicRv == null) {
                break missingId;
            }

            id = R.id.dynamic_top_post_root;
            ConstraintLayout dynamicTopPostRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dynamicTopPostRoot == null) {
                break missingId;
            }

            id = R.id.dynamic_top_post_tv;
            AppCompatImageView dynamicTopPostTv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (dynamicTopPostTv == null) {
                break missingId;
            }

            id = R.id.float_post_btn;
            ShapeConstraintLayout floatPostBtn = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (floatPostBtn == null) {
                break missingId;
            }

            id = R.id.top_status_bar_ll;
            View topStatusBarLl = ViewBindings.findChildViewById(rootView, id);
            if (topStatusBarLl == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, and that
            // can happen only after all seven children were found.
            return new FrgDynamicBinding((ConstraintLayout) rootView, dynamicFoot, dynamicRef,
                    dynamicRv, dynamicTopPostRoot, dynamicTopPostTv, floatPostBtn, topStatusBarLl);
        }
        // getResourceName turns the numeric id of the failed lookup into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

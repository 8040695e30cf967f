/*
 * Binds the frg_recommend layout's footer, refresh layout and recycler view. Both inflate
 * overloads inflate without letting the inflater attach and always end in bind, which looks the
 * three views up in order and throws on the first missing one.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 推荐页
 */
public final class FrgRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ClassicsFooter recommendFoot;

    @NonNull
    public final PageRefreshLayout recommendRef;

    @NonNull
    public final RecyclerView recommendRv;

    private FrgRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ClassicsFooter recommendFoot, @NonNull PageRefreshLayout recommendRef,
            @NonNull RecyclerView recommendRv) {
        this.rootView = rootView;
        this.recommendFoot = recommendFoot;
        this.recommendRef = recommendRef;
        this.recommendRv = recommendRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root that bind expects; when
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.frg_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgRecommendBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Ids are tried as recommend_foot, recommend_ref, recommend_rv. If the footer is present
        // but the refresh layout is not, control breaks out before recommend_rv is tried, and the
        // error names recommend_ref.
        missingId: {
            id = R.id.recommend_foot;
            ClassicsFooter recommendFoot = (ClassicsFooter) ViewBindings.findChildViewById(rootView, id);
            if (recommendFoot == null) {
                break missingId;
            }

            id = R.id.recommend_ref;
            PageRefreshLayout recommendRef = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (recommendRef == null) {
                break missingId;
            }

            id = R.id.recommend_rv;
            RecyclerView recommendRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recommendRv == null) {
                break missingId;
            }

            // Reached only with all three children non-null; the root cast can still throw
            // ClassCastException if the root is not a ConstraintLayout.
            return new FrgRecommendBinding((ConstraintLayout) rootView, recommendFoot, recommendRef,
                    recommendRv);
        }
        // getResourceName converts the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the frg_home layout, exposing its indicator, two image views, pager, RandomMatchingView,
 * status bar view and a nested binding for the rpa_tips_layout part. Inflation always ends in
 * bind, which looks up each id in order and throws naming the first missing one, so a constructed
 * instance never holds a null field. The nested part is found as a plain view first and then
 * wrapped by its own binding class, so callers reach it through rpaTipsLayout rather than through
 * a raw View.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelratix.zhiu.main.R;
import com.pelratix.zhiu.main.widget.RandomMatchingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 首页
 */
public final class FrgHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator homeMi;

    @NonNull
    public final AppCompatImageView homeRank;

    @NonNull
    public final AppCompatImageView homeSearchRoot;

    @NonNull
    public final ViewPager2 homeVp;

    @NonNull
    public final RandomMatchingView randomMatchingView;

    /**
     * Not a view but another binding, built around the view found under rpa_tips_layout in this
     * layout.
     */
    @NonNull
    public final MainPageRealPersonAuthenticationTipsLayoutBinding rpaTipsLayout;

    @NonNull
    public final View topStatusBarLl;

    private FrgHomeBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator homeMi,
            @NonNull AppCompatImageView homeRank, @NonNull AppCompatImageView homeSearchRoot,
            @NonNull ViewPager2 homeVp, @NonNull RandomMatchingView randomMatchingView,
            @NonNull MainPageRealPersonAuthenticationTipsLayoutBinding rpaTipsLayout,
            @NonNull View topStatusBarLl) {
        this.rootView = rootView;
        this.homeMi = homeMi;
        this.homeRank = homeRank;
        this.homeSearchRoot = homeSearchRoot;
        this.homeVp = homeVp;
        this.randomMatchingView = randomMatchingView;
        this.rpaTipsLayout = rpaTipsLayout;
        this.topStatusBarLl = topStatusBarLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself; attaching is
        // done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.frg_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgHomeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A null lookup breaks to the error path below; the return inside is reached only when all
        // seven lookups succeed. If only random_matching_view is absent, the four earlier lookups
        // pass and the message names random_matching_view.
        missingId: {
            id = R.id.home_mi;
            MagicIndicator homeMi = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (homeMi == null) {
                break missingId;
            }

            id = R.id.home_rank;
            AppCompatImageView homeRank = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeRank == null) {
                break missingId;
            }

            id = R.id.home_search_root;
            AppCompatImageView homeSearchRoot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeSearchRoot == null) {
                break missingId;
            }

            id = R.id.home_vp;
            ViewPager2 homeVp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (homeVp == null) {
                break missingId;
            }

            id = R.id.random_matching_view;
            RandomMatchingView randomMatchingView = (RandomMatchingView) ViewBindings.findChildViewById(rootView, id);
            if (randomMatchingView == null) {
                break missingId;
            }

            id = R.id.rpa_tips_layout;
            // Looked up as a plain View because only its presence is checked here; its type is
            // handled by the nested binding.
            View rpaTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (rpaTipsLayout == null) {
                break missingId;
            }
            // Runs only after the presence check above; anything this nested bind throws is not
            // caught here and leaves this method before top_status_bar_ll is looked up.
            MainPageRealPersonAuthenticationTipsLayoutBinding binding_rpaTipsLayout = MainPageRealPersonAuthenticationTipsLayoutBinding.bind(rpaTipsLayout);

            id = R.id.top_status_bar_ll;
            View topStatusBarLl = ViewBindings.findChildViewById(rootView, id);
            if (topStatusBarLl == null) {
                break missingId;
            }

            return new FrgHomeBinding((ConstraintLayout) rootView, homeMi, homeRank, homeSearchRoot,
                    homeVp, randomMatchingView, binding_rpaTipsLayout, topStatusBarLl);
        }
        // id still holds the id of the failed lookup, since each break follows its own assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an inflated wallet title layout, giving typed access to its root RelativeLayout, a back
 * image and a title text view. Both inflate overloads end in bind, which checks each required
 * child before building the binding.
 */
package com.pelratix.zhiu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratix.zhiu.base.widget.ObserverImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.wallet.R;

public final class LayWalletTitleBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ObserverImageView titleBarBackIv;
    public final ObserverTextView titleBarTitleTv;

    private LayWalletTitleBinding(RelativeLayout relativeLayout, ObserverImageView observerImageView, ObserverTextView observerTextView) {
        this.rootView = relativeLayout;
        this.titleBarBackIv = observerImageView;
        this.titleBarTitleTv = observerTextView;
    }

    public static LayWalletTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayWalletTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens separately below, so the
        // inflater never adds the view itself.
        View inflate = layoutInflater.inflate(R.layout.lay_wallet_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayWalletTitleBinding bind(View view) {
        // id always holds the ID last looked up, so the exception below names the first missing
        // child; if the back image exists but the title does not, it reports title_bar_title_tv.
        int id = R.id.title_bar_back_iv;
        ObserverImageView observerImageView = ViewBindings.findChildViewById(view, id);
        if (observerImageView != null) {
            id = R.id.title_bar_title_tv;
            ObserverTextView observerTextView = ViewBindings.findChildViewById(view, id);
            if (observerTextView != null) {
                // The cast throws ClassCastException when the given view is not a RelativeLayout.
                return new LayWalletTitleBinding((RelativeLayout) view, observerImageView, observerTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

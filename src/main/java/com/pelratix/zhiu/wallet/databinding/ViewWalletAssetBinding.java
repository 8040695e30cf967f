/*
 * Binds the wallet asset layout, exposing its root LinearLayout, an image and two text views as
 * typed fields. Both inflate overloads funnel into bind, which resolves the children in a fixed
 * order and fails at the first one that is absent.
 */
package com.pelratix.zhiu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratix.zhiu.wallet.R;

public final class ViewWalletAssetBinding implements ViewBinding {
    public final ImageView ivImage;
    private final LinearLayout rootView;
    public final TextView tvDo;
    public final TextView tvNumber;

    private ViewWalletAssetBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.ivImage = imageView;
        this.tvDo = textView;
        this.tvNumber = textView2;
    }

    /**
     * The one-argument overload inflates without a parent, so the root stays detached and gets no
     * parent layout params.
     */
    public static ViewWalletAssetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewWalletAssetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_wallet_asset, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must be non-null or addView throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewWalletAssetBinding bind(View view) {
        // Lookups run iv_image, tv_do, tv_number, and id is updated before each; if tv_do is
        // missing, the message names tv_do and tv_number is never searched.
        int id = R.id.iv_image;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv_do;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tv_number;
                TextView textView2 = ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    return new ViewWalletAssetBinding((LinearLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

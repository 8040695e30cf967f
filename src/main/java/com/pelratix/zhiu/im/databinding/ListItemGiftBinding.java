/*
 * Binds the four views of the list_item_gift layout to final fields: an image, a price icon, a
 * price text and a title. Inflation goes through the three-argument inflate, which always funnels
 * into bind. bind checks each id in a fixed order and either returns a complete binding or throws
 * a NullPointerException naming the first id it could not resolve.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.im.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final ImageView giftPriceImage;
    @NonNull
    public final TextView giftPriceText;
    @NonNull
    public final TextView giftTitleText;

    /**
     * Private so that every instance comes from bind with all four children already found.
     */
    private ListItemGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView giftImage,
            @NonNull ImageView giftPriceImage, @NonNull TextView giftPriceText,
            @NonNull TextView giftTitleText) {
        this.rootView = rootView;
        this.giftImage = giftImage;
        this.giftPriceImage = giftPriceImage;
        this.giftPriceText = giftPriceText;
        this.giftTitleText = giftTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below. Passing the parent still lets the root
        // pick up layout params for that container type.
        View root = inflater.inflate(R.layout.list_item_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemGiftBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: any null result breaks out to the throw after it, skipping the
        // constructor. The order of the checks decides which id is reported when several are
        // missing.
        missingId: {
            id = R.id.gift_image;
            ImageView giftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }

            id = R.id.gift_price_image;
            ImageView giftPriceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (giftPriceImage == null) {
                break missingId;
            }

            id = R.id.gift_price_text;
            TextView giftPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (giftPriceText == null) {
                break missingId;
            }

            id = R.id.gift_title_text;
            TextView giftTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (giftTitleText == null) {
                break missingId;
            }

            // The root cast runs only after all four children were found. A root that has every id
            // but is not a ConstraintLayout fails here with ClassCastException instead of the
            // missing-view error.
            return new ListItemGiftBinding((ConstraintLayout) rootView, giftImage, giftPriceImage,
                    giftPriceText, giftTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the view_gift_panel layout: a RecyclerView for the gift list and an EmojiIndicatorView
 * from the chat UI kit, both under a ConstraintLayout root. Callers either inflate through one of
 * the inflate overloads or wrap an existing view with bind. Either way, every required id must
 * resolve, or a NullPointerException naming it is thrown.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.classicui.component.EmojiIndicatorView;
import com.pelratix.zhiu.im.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGiftPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EmojiIndicatorView giftIndicator;
    @NonNull
    public final RecyclerView giftListView;

    private ViewGiftPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmojiIndicatorView giftIndicator, @NonNull RecyclerView giftListView) {
        this.rootView = rootView;
        this.giftIndicator = giftIndicator;
        this.giftListView = giftListView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root; use the three-argument form to place it in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_gift_panel, parent, false);
        // parent is dereferenced only here, so a null parent works as long as attachToParent is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftPanelBinding bind(@NonNull View rootView) {
        int id;
        // If gift_indicator is missing, the error names it and gift_listView is never checked.
        missingId: {
            id = R.id.gift_indicator;
            EmojiIndicatorView giftIndicator = (EmojiIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (giftIndicator == null) {
                break missingId;
            }

            id = R.id.gift_listView;
            RecyclerView giftListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (giftListView == null) {
                break missingId;
            }

            return new ViewGiftPanelBinding((ConstraintLayout) rootView, giftIndicator,
                    giftListView);
        }
        // id still holds the last id tried, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

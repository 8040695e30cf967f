/*
 * Binds the item_add_photo_video_head layout, exposing only its root view under two names, so bind
 * needs no child lookups and has no missing-id path.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAddPhotoVideoHeadBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Refers to the very object held in rootView, because bind passes the root for both
     * constructor arguments.
     */
    @NonNull
    public final View itemAddPhotoVideoHeadRoot;

    private ItemAddPhotoVideoHeadBinding(@NonNull View rootView,
            @NonNull View itemAddPhotoVideoHeadRoot) {
        this.rootView = rootView;
        this.itemAddPhotoVideoHeadRoot = itemAddPhotoVideoHeadRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddPhotoVideoHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddPhotoVideoHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the layout's own root reaches bind; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_add_photo_video_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddPhotoVideoHeadBinding bind(@NonNull View rootView) {
        // A null root is refused here since @NonNull alone does not block it at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is kept as a plain View with no cast, so the layout root may be of any View
        // type.
        return new ItemAddPhotoVideoHeadBinding(rootView, rootView);
    }
}

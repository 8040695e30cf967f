/*
 * Binds the item_add_photo_video_foot layout, whose only exposed view is the root itself, so bind
 * performs no child lookups and cannot report a missing id.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAddPhotoVideoFootBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Always the same object as rootView, since bind passes the root for both constructor
     * arguments.
     */
    @NonNull
    public final View itemAddPhotoVideoFootRoot;

    private ItemAddPhotoVideoFootBinding(@NonNull View rootView,
            @NonNull View itemAddPhotoVideoFootRoot) {
        this.rootView = rootView;
        this.itemAddPhotoVideoFootRoot = itemAddPhotoVideoFootRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddPhotoVideoFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddPhotoVideoFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root; attaching by hand needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_add_photo_video_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddPhotoVideoFootBinding bind(@NonNull View rootView) {
        // Rejects null explicitly because the @NonNull annotation is not checked at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No cast is made, so any View type is accepted as the root.
        return new ItemAddPhotoVideoFootBinding(rootView, rootView);
    }
}

/*
 * Binds the item_add_photo_video_layout layout, exposing an add image, a delete image and the
 * root. The root is an ObserverConstraintLayout and is exposed twice, through getRoot and through
 * itemAddPhotoVideoAddIvRoot, both pointing at the same object. bind looks up the two images in
 * order and throws naming the first missing id; the root needs no lookup.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelratix.zhiu.base.widget.ObserverConstraintLayout;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 添加照片或视频
 */
public final class ItemAddPhotoVideoLayoutBinding implements ViewBinding {
    @NonNull
    private final ObserverConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView itemAddPhotoVideoAddIv;

    @NonNull
    public final ShapeableImageView itemAddPhotoVideoAddIvDelete;

    /**
     * The same object as rootView; bind fills it by casting the root rather than by a lookup.
     */
    @NonNull
    public final ObserverConstraintLayout itemAddPhotoVideoAddIvRoot;

    private ItemAddPhotoVideoLayoutBinding(@NonNull ObserverConstraintLayout rootView,
            @NonNull AppCompatImageView itemAddPhotoVideoAddIv,
            @NonNull ShapeableImageView itemAddPhotoVideoAddIvDelete,
            @NonNull ObserverConstraintLayout itemAddPhotoVideoAddIvRoot) {
        this.rootView = rootView;
        this.itemAddPhotoVideoAddIv = itemAddPhotoVideoAddIv;
        this.itemAddPhotoVideoAddIvDelete = itemAddPhotoVideoAddIvDelete;
        this.itemAddPhotoVideoAddIvRoot = itemAddPhotoVideoAddIvRoot;
    }

    @Override
    @NonNull
    public ObserverConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddPhotoVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddPhotoVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_add_photo_video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddPhotoVideoLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If item_add_photo_video_add_iv is found but item_add_photo_video_add_iv_delete is not,
        // the break leaves id at the delete id, and the message names it.
        missingId: {
            id = R.id.item_add_photo_video_add_iv;
            AppCompatImageView itemAddPhotoVideoAddIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemAddPhotoVideoAddIv == null) {
                break missingId;
            }

            id = R.id.item_add_photo_video_add_iv_delete;
            ShapeableImageView itemAddPhotoVideoAddIvDelete = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemAddPhotoVideoAddIvDelete == null) {
                break missingId;
            }

            // This root reference cannot be missing, so id is not reassigned and there is no null
            // check; the cast throws ClassCastException if the root is not an
            // ObserverConstraintLayout, and it runs only after both images were found.
            ObserverConstraintLayout itemAddPhotoVideoAddIvRoot = (ObserverConstraintLayout) rootView;

            return new ItemAddPhotoVideoLayoutBinding((ObserverConstraintLayout) rootView,
                    itemAddPhotoVideoAddIv, itemAddPhotoVideoAddIvDelete, itemAddPhotoVideoAddIvRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the list_item_friend layout so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * resolves every required id in turn and builds an instance only when all of them are found; a
 * missing id ends in a NullPointerException that names the resource. The root is exposed both
 * through getRoot and as listItemFriendRoot. All fields are final, so one instance stays tied to
 * one inflated view tree.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.im.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemFriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout ageSexRoot;
    @NonNull
    public final ObserverTextView ageTv;
    @NonNull
    public final AppCompatImageView authentication;
    @NonNull
    public final ShapeableImageView avatarImg;
    @NonNull
    public final ConstraintLayout listItemFriendRoot;
    @NonNull
    public final AppCompatImageView mainPageVipStatus;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatImageView onlineStatus;
    @NonNull
    public final AppCompatImageView sexIv;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ListItemFriendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ageSexRoot, @NonNull ObserverTextView ageTv,
            @NonNull AppCompatImageView authentication, @NonNull ShapeableImageView avatarImg,
            @NonNull ConstraintLayout listItemFriendRoot, @NonNull AppCompatImageView mainPageVipStatus,
            @NonNull TextView nameText, @NonNull AppCompatImageView onlineStatus,
            @NonNull AppCompatImageView sexIv) {
        this.rootView = rootView;
        this.ageSexRoot = ageSexRoot;
        this.ageTv = ageTv;
        this.authentication = authentication;
        this.avatarImg = avatarImg;
        this.listItemFriendRoot = listItemFriendRoot;
        this.mainPageVipStatus = mainPageVipStatus;
        this.nameText = nameText;
        this.onlineStatus = onlineStatus;
        this.sexIv = sexIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params suited to it.
        // attachToRoot stays false so that the inflated root itself is returned, and attaching is
        // done explicitly below when asked.
        View root = inflater.inflate(R.layout.list_item_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemFriendBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so on a break it still holds the id whose view was null.
        // For example, if age_tv is absent, the message names age_tv, not age_sex_root.
        int id;
        missingId: {
            id = R.id.age_sex_root;
            ConstraintLayout ageSexRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ageSexRoot == null) {
                break missingId;
            }

            id = R.id.age_tv;
            ObserverTextView ageTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
            if (ageTv == null) {
                break missingId;
            }

            id = R.id.authentication;
            AppCompatImageView authentication = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (authentication == null) {
                break missingId;
            }

            id = R.id.avatar_img;
            ShapeableImageView avatarImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImg == null) {
                break missingId;
            }

            // The outer root is used as-is rather than looked up. rootView must itself be a
            // ConstraintLayout, or this cast throws ClassCastException before the remaining ids
            // are checked.
            ConstraintLayout listItemFriendRoot = (ConstraintLayout) rootView;

            id = R.id.main_page_vip_status;
            AppCompatImageView mainPageVipStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mainPageVipStatus == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.online_status;
            AppCompatImageView onlineStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (onlineStatus == null) {
                break missingId;
            }

            id = R.id.sex_iv;
            AppCompatImageView sexIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (sexIv == null) {
                break missingId;
            }

            return new ListItemFriendBinding((ConstraintLayout) rootView, ageSexRoot, ageTv,
                    authentication, avatarImg, listItemFriendRoot, mainPageVipStatus, nameText,
                    onlineStatus, sexIv);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the view_message_notification layout to six final child fields: an avatar, an inner
 * message container, body and name texts, a sex icon and a reply button. Its root is a CardView
 * rather than a ConstraintLayout. All three static factories share one path: inflate creates the
 * tree and optionally adds it to a parent, then bind resolves each child id in order. bind returns
 * a binding only when all six children are present; otherwise it throws a NullPointerException
 * carrying the missing id's resource name.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.im.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMessageNotificationBinding implements ViewBinding {
    /**
     * Typed as CardView, so getRoot returns a CardView and bind casts the given root to it.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ShapeableImageView avatarImg;
    /**
     * An inner ConstraintLayout found by id, distinct from the CardView root.
     */
    @NonNull
    public final ConstraintLayout messageView;
    @NonNull
    public final TextView msgBodyTv;
    @NonNull
    public final AppCompatImageView msgSex;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ShapeTextView replyBtn;

    private ViewMessageNotificationBinding(@NonNull CardView rootView,
            @NonNull ShapeableImageView avatarImg, @NonNull ConstraintLayout messageView,
            @NonNull TextView msgBodyTv, @NonNull AppCompatImageView msgSex,
            @NonNull TextView nameTv, @NonNull ShapeTextView replyBtn) {
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.messageView = messageView;
        this.msgBodyTv = msgBodyTv;
        this.msgSex = msgSex;
        this.nameTv = nameTv;
        this.replyBtn = replyBtn;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned CardView has no container layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; adding the root to it is done
        // separately below.
        View root = inflater.inflate(R.layout.view_message_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMessageNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup is followed by a null check. The first null jumps past the return to the
        // throw, so later ids are never looked up.
        missingId: {
            id = R.id.avatar_img;
            ShapeableImageView avatarImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImg == null) {
                break missingId;
            }

            id = R.id.message_view;
            ConstraintLayout messageView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.msg_body_tv;
            TextView msgBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (msgBodyTv == null) {
                break missingId;
            }

            id = R.id.msg_sex;
            AppCompatImageView msgSex = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (msgSex == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.reply_btn;
            ShapeTextView replyBtn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (replyBtn == null) {
                break missingId;
            }

            // The view passed to bind must be a CardView. Any other type throws ClassCastException
            // here, even when every child was found.
            return new ViewMessageNotificationBinding((CardView) rootView, avatarImg, messageView,
                    msgBodyTv, msgSex, nameTv, replyBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

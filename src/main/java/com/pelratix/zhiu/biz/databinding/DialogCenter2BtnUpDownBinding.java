/*
 * Binds the dialog_center_2_btn_up_down layout: a close image, a title, a content text and up and
 * down buttons under a ShapeConstraintLayout root. inflate always goes through bind, and bind
 * looks up the five children one after another, stopping at the first null. A missing child raises
 * an exception that names its resource, so no half-filled binding is ever built.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class DialogCenter2BtnUpDownBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final ObserverTextView dialogCenter2Content;

    @NonNull
    public final ShapeTextView dialogCenter2DownBtn;

    @NonNull
    public final ObserverTextView dialogCenter2Title;

    @NonNull
    public final ShapeTextView dialogCenter2UpBtn;

    /**
     * Reachable only from bind, after every argument has been checked for null.
     */
    private DialogCenter2BtnUpDownBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull AppCompatImageView close, @NonNull ObserverTextView dialogCenter2Content,
            @NonNull ShapeTextView dialogCenter2DownBtn,
            @NonNull ObserverTextView dialogCenter2Title,
            @NonNull ShapeTextView dialogCenter2UpBtn) {
        this.rootView = rootView;
        this.close = close;
        this.dialogCenter2Content = dialogCenter2Content;
        this.dialogCenter2DownBtn = dialogCenter2DownBtn;
        this.dialogCenter2Title = dialogCenter2Title;
        this.dialogCenter2UpBtn = dialogCenter2UpBtn;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCenter2BtnUpDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCenter2BtnUpDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, serves only for layout parameters at this point; attaching
        // happens in the next step so that the same bind call covers both cases.
        View root = inflater.inflate(R.layout.dialog_center_2_btn_up_down, parent, false);
        // A true flag with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCenter2BtnUpDownBinding bind(@NonNull View rootView) {
        // Updated before each lookup. When a check fails, this variable identifies which child was
        // absent.
        int id;
        // Lookups run in ID-name order (close, content, down, title, up), not screen order, so the
        // error reports the first gap in that order; e.g. with both buttons missing, only down_btn
        // is named.
        missingId: {
            id = R.id.close;
            AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.dialog_center_2_content;
            ObserverTextView dialogCenter2Content = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogCenter2Content == null) {
                break missingId;
            }

            id = R.id.dialog_center_2_down_btn;
            ShapeTextView dialogCenter2DownBtn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogCenter2DownBtn == null) {
                break missingId;
            }

            id = R.id.dialog_center_2_title;
            ObserverTextView dialogCenter2Title = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogCenter2Title == null) {
                break missingId;
            }

            id = R.id.dialog_center_2_up_btn;
            ShapeTextView dialogCenter2UpBtn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogCenter2UpBtn == null) {
                break missingId;
            }

            // rootView must really be a ShapeConstraintLayout, or this cast throws
            // ClassCastException.
            return new DialogCenter2BtnUpDownBinding((ShapeConstraintLayout) rootView, close,
                    dialogCenter2Content, dialogCenter2DownBtn, dialogCenter2Title,
                    dialogCenter2UpBtn);
        }
        // getResourceName turns the failing ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

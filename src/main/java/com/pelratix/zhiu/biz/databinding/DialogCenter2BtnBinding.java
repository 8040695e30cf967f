/*
 * Binds the dialog_center_2_btn layout: a title, a content text and left and right buttons under a
 * ShapeConstraintLayout root. Both inflate overloads build the view tree and pass it to bind,
 * which checks every required child in a fixed order before calling the private constructor. A
 * returned instance therefore never holds a null field, and callers use the public final fields
 * plus getRoot.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class DialogCenter2BtnBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ObserverTextView dialogCenter2Content;

    @NonNull
    public final ShapeTextView dialogCenter2Left;

    @NonNull
    public final ShapeTextView dialogCenter2Right;

    @NonNull
    public final ObserverTextView dialogCenter2Title;

    /**
     * Private, so bind is the only way to get an instance; each field is set once here and never
     * changes afterwards.
     */
    private DialogCenter2BtnBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ObserverTextView dialogCenter2Content,
            @NonNull ShapeTextView dialogCenter2Left, @NonNull ShapeTextView dialogCenter2Right,
            @NonNull ObserverTextView dialogCenter2Title) {
        this.rootView = rootView;
        this.dialogCenter2Content = dialogCenter2Content;
        this.dialogCenter2Left = dialogCenter2Left;
        this.dialogCenter2Right = dialogCenter2Right;
        this.dialogCenter2Title = dialogCenter2Title;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCenter2BtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCenter2BtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, so parent only
        // supplies layout parameters; the view is added by hand below.
        View root = inflater.inflate(R.layout.dialog_center_2_btn, parent, false);
        // If attachToParent is true and parent is null, parent.addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCenter2BtnBinding bind(@NonNull View rootView) {
        // Keeps the last ID tried, so after a break it names the first missing child; e.g. if
        // content resolves but the left button does not, it holds R.id.dialog_center_2_left.
        int id;
        missingId: {
            id = R.id.dialog_center_2_content;
            // A null result jumps to the error path; a non-null result of another type makes this
            // cast throw ClassCastException.
            ObserverTextView dialogCenter2Content = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogCenter2Content == null) {
                break missingId;
            }

            id = R.id.dialog_center_2_left;
            ShapeTextView dialogCenter2Left = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogCenter2Left == null) {
                break missingId;
            }

            id = R.id.dialog_center_2_right;
            ShapeTextView dialogCenter2Right = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogCenter2Right == null) {
                break missingId;
            }

            id = R.id.dialog_center_2_title;
            ObserverTextView dialogCenter2Title = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogCenter2Title == null) {
                break missingId;
            }

            // This cast throws ClassCastException when bind is given a root that is not a
            // ShapeConstraintLayout.
            return new DialogCenter2BtnBinding((ShapeConstraintLayout) rootView,
                    dialogCenter2Content, dialogCenter2Left, dialogCenter2Right, dialogCenter2Title
            );
        }
        // Reached only through a break. The local may reuse the label's name because Java keeps
        // labels in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

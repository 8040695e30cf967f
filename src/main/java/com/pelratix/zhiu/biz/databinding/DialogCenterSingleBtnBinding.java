/*
 * Binds the dialog_center_single_btn layout to typed fields: a close image, a content text and a
 * submit text under a plain ConstraintLayout root. Inflation always ends in bind, which needs all
 * three children before it builds the object.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.base.widget.ObserverImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class DialogCenterSingleBtnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ObserverImageView close;

    @NonNull
    public final ObserverTextView content;

    @NonNull
    public final ObserverTextView submit;

    /**
     * Stores the references checked by bind; all fields are final and are only ever set here.
     */
    private DialogCenterSingleBtnBinding(@NonNull ConstraintLayout rootView,
            @NonNull ObserverImageView close, @NonNull ObserverTextView content,
            @NonNull ObserverTextView submit) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.submit = submit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCenterSingleBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCenterSingleBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. If attachToParent is true, the next lines add the view to
        // parent, and a null parent then throws.
        View root = inflater.inflate(R.layout.dialog_center_single_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCenterSingleBtnBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress; e.g. if close and content resolve but submit
        // does not, the exception names R.id.submit.
        int id;
        missingId: {
            id = R.id.close;
            // close is an ObserverImageView here; a child with this ID of another type makes the
            // cast throw ClassCastException.
            ObserverImageView close = (ObserverImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content;
            ObserverTextView content = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.submit;
            ObserverTextView submit = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new DialogCenterSingleBtnBinding((ConstraintLayout) rootView, close, content,
                    submit);
        }
        // Shared failure path: it builds the resource name of the first absent child and throws
        // NullPointerException with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

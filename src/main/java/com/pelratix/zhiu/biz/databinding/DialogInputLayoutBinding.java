/*
 * Binds the dialog_input_layout layout, a ShapeEditText input and a ShapeTextView send control
 * under a LinearLayout root. inflate creates the tree and bind resolves both children, throwing
 * with the missing ID's name if either is absent.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class DialogInputLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeEditText etInput;

    @NonNull
    public final ShapeTextView tvSend;

    /**
     * Only bind calls this, after both children are known to be non-null.
     */
    private DialogInputLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeEditText etInput, @NonNull ShapeTextView tvSend) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is never passed as the attach target; the addView below handles attaching,
        // and it throws a NullPointerException if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputLayoutBinding bind(@NonNull View rootView) {
        // Records the ID being resolved; e.g. if et_input exists but tv_send does not, it ends as
        // R.id.tv_send.
        int id;
        missingId: {
            id = R.id.et_input;
            ShapeEditText etInput = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.tv_send;
            ShapeTextView tvSend = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, e.g. when bind is
            // called on another layout's root.
            return new DialogInputLayoutBinding((LinearLayout) rootView, etInput, tvSend);
        }
        // Only reached through a break; it turns the ID into its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

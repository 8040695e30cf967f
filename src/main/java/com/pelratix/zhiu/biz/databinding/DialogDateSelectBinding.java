/*
 * Binds the dialog_date_select layout: cancel and confirm texts plus a DatePicker under a
 * ConstraintLayout root. inflate creates the views and hands them to bind, and bind checks the
 * three children in order before building the object. Reading or setting the picked date is left
 * to callers through dialogDateSelectDp.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class DialogDateSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ObserverTextView dialogDateSelectCancel;

    @NonNull
    public final ObserverTextView dialogDateSelectConfirm;

    /**
     * The platform DatePicker from the layout. The binding reads no value from it and sets none.
     */
    @NonNull
    public final DatePicker dialogDateSelectDp;

    /**
     * Private; instances come only from bind, with every reference already checked for null.
     */
    private DialogDateSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ObserverTextView dialogDateSelectCancel,
            @NonNull ObserverTextView dialogDateSelectConfirm,
            @NonNull DatePicker dialogDateSelectDp) {
        this.rootView = rootView;
        this.dialogDateSelectCancel = dialogDateSelectCancel;
        this.dialogDateSelectConfirm = dialogDateSelectConfirm;
        this.dialogDateSelectDp = dialogDateSelectDp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached. The parent only shapes the layout parameters, and the addView below
        // does the attaching.
        View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
        // Calling with attachToParent true and no parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDateSelectBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the first missing ID in the order
        // cancel, confirm, dp.
        int id;
        missingId: {
            id = R.id.dialog_date_select_cancel;
            ObserverTextView dialogDateSelectCancel = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogDateSelectCancel == null) {
                break missingId;
            }

            id = R.id.dialog_date_select_confirm;
            ObserverTextView dialogDateSelectConfirm = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogDateSelectConfirm == null) {
                break missingId;
            }

            id = R.id.dialog_date_select_dp;
            // A child with this ID that is not a DatePicker makes the cast throw
            // ClassCastException, while a missing one leads to the error path.
            DatePicker dialogDateSelectDp = (DatePicker) ViewBindings.findChildViewById(rootView, id);
            if (dialogDateSelectDp == null) {
                break missingId;
            }

            // Succeeds only when the root is a ConstraintLayout and all three children were found.
            return new DialogDateSelectBinding((ConstraintLayout) rootView,
                    dialogDateSelectCancel, dialogDateSelectConfirm, dialogDateSelectDp);
        }
        // Resolves the ID to its resource name and throws NullPointerException, e.g. naming
        // dialog_date_select_confirm when only the confirm text is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

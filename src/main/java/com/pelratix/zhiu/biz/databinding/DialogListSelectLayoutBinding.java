/*
 * Binds the dialog_list_select_layout layout: a cancel text and a RecyclerView under a
 * ConstraintLayout root. Inflation runs through bind, which requires both children before it
 * builds the object. Nothing here sets an adapter or layout manager on the list; callers must
 * supply them through dialogListSelectRv.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class DialogListSelectLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ObserverTextView dialogListSelectCancelBtn;

    /**
     * Handed over as inflated; adapter, layout manager and items are left to the caller.
     */
    @NonNull
    public final RecyclerView dialogListSelectRv;

    /**
     * Private; bind is the only caller, and it passes references it has already checked for null.
     */
    private DialogListSelectLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ObserverTextView dialogListSelectCancelBtn,
            @NonNull RecyclerView dialogListSelectRv) {
        this.rootView = rootView;
        this.dialogListSelectCancelBtn = dialogListSelectCancelBtn;
        this.dialogListSelectRv = dialogListSelectRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached from parent; the manual addView below runs only when attachToParent is
        // true and needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_list_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListSelectLayoutBinding bind(@NonNull View rootView) {
        // The ID of the lookup in progress; the cancel button is checked first, so when both
        // children are absent only dialog_list_select_cancel_btn is named.
        int id;
        missingId: {
            id = R.id.dialog_list_select_cancel_btn;
            ObserverTextView dialogListSelectCancelBtn = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogListSelectCancelBtn == null) {
                break missingId;
            }

            id = R.id.dialog_list_select_rv;
            // A child with this ID that is not a RecyclerView makes this cast throw
            // ClassCastException instead of taking the missing-view path.
            RecyclerView dialogListSelectRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (dialogListSelectRv == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout; another root type throws ClassCastException.
            return new DialogListSelectLayoutBinding((ConstraintLayout) rootView,
                    dialogListSelectCancelBtn, dialogListSelectRv);
        }
        // Looks up the name of the failing ID and throws NullPointerException with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

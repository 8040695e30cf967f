/*
 * Binds the dialog_pay_complete_feedback_layout layout, two ShapeTextView buttons for no and yes
 * under a ShapeLinearLayout root. inflate builds the tree and defers to bind, which resolves the
 * no button first and then the yes button, so a returned instance always has both. Any click
 * handling or dialog wiring is up to the caller.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class DialogPayCompleteFeedbackLayoutBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView dialogPayCompleteFeedbackBtnNo;

    @NonNull
    public final ShapeTextView dialogPayCompleteFeedbackBtnYes;

    /**
     * Private, so every instance comes from bind, with both buttons already checked for null.
     */
    private DialogPayCompleteFeedbackLayoutBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeTextView dialogPayCompleteFeedbackBtnNo,
            @NonNull ShapeTextView dialogPayCompleteFeedbackBtnYes) {
        this.rootView = rootView;
        this.dialogPayCompleteFeedbackBtnNo = dialogPayCompleteFeedbackBtnNo;
        this.dialogPayCompleteFeedbackBtnYes = dialogPayCompleteFeedbackBtnYes;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayCompleteFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is left detached and gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayCompleteFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used, if at all, only for layout parameters here; the explicit addView below
        // does the attaching and throws a NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.dialog_pay_complete_feedback_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayCompleteFeedbackLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup; e.g. with the no button present and the yes button missing, it
        // ends as R.id.dialog_pay_complete_feedback_btn_yes.
        int id;
        missingId: {
            id = R.id.dialog_pay_complete_feedback_btn_no;
            ShapeTextView dialogPayCompleteFeedbackBtnNo = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogPayCompleteFeedbackBtnNo == null) {
                break missingId;
            }

            id = R.id.dialog_pay_complete_feedback_btn_yes;
            ShapeTextView dialogPayCompleteFeedbackBtnYes = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogPayCompleteFeedbackBtnYes == null) {
                break missingId;
            }

            // The root must be a ShapeLinearLayout. A plain LinearLayout root would make this cast
            // throw ClassCastException.
            return new DialogPayCompleteFeedbackLayoutBinding((ShapeLinearLayout) rootView,
                    dialogPayCompleteFeedbackBtnNo, dialogPayCompleteFeedbackBtnYes);
        }
        // Shared failure path: it names the first missing button in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

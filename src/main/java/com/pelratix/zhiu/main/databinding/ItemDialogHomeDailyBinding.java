/*
 * Binds the item_dialog_home_daily layout: a ShapeableImageView head, an ObserverTextView name, a
 * ShapeView onlineStatus, and the root, exposed both as rootView and as itemDialogHomeDailyRoot.
 * bind checks head, name and online_status in that order and throws naming the first missing id;
 * the root is taken by a cast rather than a lookup.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogHomeDailyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView head;

    /**
     * Always the same ConstraintLayout as rootView.
     */
    @NonNull
    public final ConstraintLayout itemDialogHomeDailyRoot;

    @NonNull
    public final ObserverTextView name;

    @NonNull
    public final ShapeView onlineStatus;

    private ItemDialogHomeDailyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView head,
            @NonNull ConstraintLayout itemDialogHomeDailyRoot, @NonNull ObserverTextView name,
            @NonNull ShapeView onlineStatus) {
        this.rootView = rootView;
        this.head = head;
        this.itemDialogHomeDailyRoot = itemDialogHomeDailyRoot;
        this.name = name;
        this.onlineStatus = onlineStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogHomeDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogHomeDailyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root; attaching by hand needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_dialog_home_daily, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogHomeDailyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.head;
            ShapeableImageView head = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            // Taken from the root between two lookups; it cannot be missing, so id keeps R.id.head
            // here until it is set to R.id.name. A root that is not a ConstraintLayout throws
            // ClassCastException at this point, after head was found but before name is looked up.
            ConstraintLayout itemDialogHomeDailyRoot = (ConstraintLayout) rootView;

            id = R.id.name;
            ObserverTextView name = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.online_status;
            ShapeView onlineStatus = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (onlineStatus == null) {
                break missingId;
            }

            // Reached only when head, name and online_status were all found.
            return new ItemDialogHomeDailyBinding((ConstraintLayout) rootView, head,
                    itemDialogHomeDailyRoot, name, onlineStatus);
        }
        // The failed id is turned into its resource name for the message; for example, if head and
        // name were found but online_status was not, the exception names online_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_faker_video_chat_ntf_layout layout: three AppCompatImageViews (bg, close, sex),
 * a ShapeableImageView head, two ObserverTextViews (name, tips) and six ShapeViews (answer,
 * hang-up, sl1 to sl4) under a ConstraintLayout root. Both inflate overloads pass the new tree to
 * bind. bind runs twelve lookups in a fixed order and gives up at the first null, so the
 * constructor only ever receives complete references. Callers then use the public final fields,
 * for example to set listeners on the answer and hang-up views.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class DialogFakerVideoChatNtfLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as AppCompatImageView; the layout must declare this ID with a compatible class, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView fakerVideoChatBg;

    @NonNull
    public final AppCompatImageView fakerVideoChatClose;

    /**
     * Material ShapeableImageView, unlike the AppCompatImageView children, so its cast in bind
     * needs that exact type or a subclass.
     */
    @NonNull
    public final ShapeableImageView fakerVideoChatHead;

    @NonNull
    public final ObserverTextView fakerVideoChatName;

    /**
     * The answer and hang-up controls are ShapeViews, not text views, so any label they show must
     * come from the layout or elsewhere.
     */
    @NonNull
    public final ShapeView fakerVideoChatNtfAnswer;

    @NonNull
    public final ShapeView fakerVideoChatNtfHangUp;

    @NonNull
    public final ObserverTextView fakerVideoChatNtfTips;

    @NonNull
    public final AppCompatImageView fakerVideoChatSex;

    /**
     * sl1 to sl4 map to R.id.sl_1 to R.id.sl_4; the underscore is dropped in the field names.
     */
    @NonNull
    public final ShapeView sl1;

    @NonNull
    public final ShapeView sl2;

    @NonNull
    public final ShapeView sl3;

    @NonNull
    public final ShapeView sl4;

    /**
     * Takes the twelve children in the same order bind resolves them. Reordering parameters
     * without updating the call in bind would swap same-typed views, e.g. sl2 and sl3, with no
     * compile error.
     */
    private DialogFakerVideoChatNtfLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView fakerVideoChatBg,
            @NonNull AppCompatImageView fakerVideoChatClose,
            @NonNull ShapeableImageView fakerVideoChatHead,
            @NonNull ObserverTextView fakerVideoChatName,
            @NonNull ShapeView fakerVideoChatNtfAnswer,
            @NonNull ShapeView fakerVideoChatNtfHangUp,
            @NonNull ObserverTextView fakerVideoChatNtfTips,
            @NonNull AppCompatImageView fakerVideoChatSex, @NonNull ShapeView sl1,
            @NonNull ShapeView sl2, @NonNull ShapeView sl3, @NonNull ShapeView sl4) {
        // Plain one-time assignment. The fields are final, so a binding always reflects the tree
        // it was built from.
        this.rootView = rootView;
        this.fakerVideoChatBg = fakerVideoChatBg;
        this.fakerVideoChatClose = fakerVideoChatClose;
        this.fakerVideoChatHead = fakerVideoChatHead;
        this.fakerVideoChatName = fakerVideoChatName;
        this.fakerVideoChatNtfAnswer = fakerVideoChatNtfAnswer;
        this.fakerVideoChatNtfHangUp = fakerVideoChatNtfHangUp;
        this.fakerVideoChatNtfTips = fakerVideoChatNtfTips;
        this.fakerVideoChatSex = fakerVideoChatSex;
        this.sl1 = sl1;
        this.sl2 = sl2;
        this.sl3 = sl3;
        this.sl4 = sl4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFakerVideoChatNtfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, so the root gets no layout parameters from a container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFakerVideoChatNtfLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false; attaching is done separately below, so bind
        // always receives the layout's own root.
        View root = inflater.inflate(R.layout.dialog_faker_video_chat_ntf_layout, parent, false);
        // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFakerVideoChatNtfLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup. With twelve checks this is what pins the error to
        // one child; e.g. if everything through ntf_tips resolves but faker_video_chat_sex is
        // absent, it holds R.id.faker_video_chat_sex.
        int id;
        // Each break leaves the block with the ID still set, so the code after the block never has
        // to work out which check failed.
        missingId: {
            id = R.id.faker_video_chat_bg;
            AppCompatImageView fakerVideoChatBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (fakerVideoChatBg == null) {
                break missingId;
            }

            id = R.id.faker_video_chat_close;
            AppCompatImageView fakerVideoChatClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (fakerVideoChatClose == null) {
                break missingId;
            }

            id = R.id.faker_video_chat_head;
            ShapeableImageView fakerVideoChatHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (fakerVideoChatHead == null) {
                break missingId;
            }

            id = R.id.faker_video_chat_name;
            ObserverTextView fakerVideoChatName = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
            if (fakerVideoChatName == null) {
                break missingId;
            }

            id = R.id.faker_video_chat_ntf_answer;
            ShapeView fakerVideoChatNtfAnswer = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (fakerVideoChatNtfAnswer == null) {
                break missingId;
            }

            id = R.id.faker_video_chat_ntf_hang_up;
            ShapeView fakerVideoChatNtfHangUp = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (fakerVideoChatNtfHangUp == null) {
                break missingId;
            }

            id = R.id.faker_video_chat_ntf_tips;
            ObserverTextView fakerVideoChatNtfTips = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
            if (fakerVideoChatNtfTips == null) {
                break missingId;
            }

            id = R.id.faker_video_chat_sex;
            AppCompatImageView fakerVideoChatSex = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (fakerVideoChatSex == null) {
                break missingId;
            }

            // The four sl lookups come last, so any missing one is reported only after all eight
            // named children have been found.
            id = R.id.sl_1;
            ShapeView sl1 = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (sl1 == null) {
                break missingId;
            }

            id = R.id.sl_2;
            ShapeView sl2 = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (sl2 == null) {
                break missingId;
            }

            id = R.id.sl_3;
            ShapeView sl3 = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (sl3 == null) {
                break missingId;
            }

            id = R.id.sl_4;
            ShapeView sl4 = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (sl4 == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the inflated root is not a
            // ConstraintLayout; the children were already type-checked by their own casts.
            return new DialogFakerVideoChatNtfLayoutBinding((ConstraintLayout) rootView,
                    fakerVideoChatBg, fakerVideoChatClose, fakerVideoChatHead, fakerVideoChatName,
                    fakerVideoChatNtfAnswer, fakerVideoChatNtfHangUp, fakerVideoChatNtfTips,
                    fakerVideoChatSex, sl1, sl2, sl3, sl4);
        }
        // Builds the package:type/entry name of the failing ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with a message naming the layout's missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

// Replacement for the unserved Layer library (per.goweii.layer): only the members this project calls.
package per.goweii.layer.core.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Ready-made enter/leave animations for a layer's content. */
public enum AnimStyle {
    ALPHA, ZOOM, ZOOM_ALPHA, TOP, BOTTOM, LEFT, RIGHT;

    public Animator create(View v, boolean in) {
        float a = in ? 0f : 1f, b = in ? 1f : 0f;
        switch (this) {
            case ALPHA:
                return ObjectAnimator.ofFloat(v, View.ALPHA, a, b);
            case ZOOM:
            case ZOOM_ALPHA: {
                AnimatorSet set = new AnimatorSet();
                float s0 = in ? 0.8f : 1f, s1 = in ? 1f : 0.8f;
                if (this == ZOOM) set.playTogether(ObjectAnimator.ofFloat(v, View.SCALE_X, s0, s1), ObjectAnimator.ofFloat(v, View.SCALE_Y, s0, s1));
                else set.playTogether(ObjectAnimator.ofFloat(v, View.SCALE_X, s0, s1), ObjectAnimator.ofFloat(v, View.SCALE_Y, s0, s1), ObjectAnimator.ofFloat(v, View.ALPHA, a, b));
                return set;
            }
            default: {
                boolean vertical = this == TOP || this == BOTTOM;
                float far = (this == TOP || this == LEFT ? -1 : 1) * (vertical ? v.getBottom() : v.getRight());
                return ObjectAnimator.ofFloat(v, vertical ? View.TRANSLATION_Y : View.TRANSLATION_X, in ? far : 0f, in ? 0f : far);
            }
        }
    }
}

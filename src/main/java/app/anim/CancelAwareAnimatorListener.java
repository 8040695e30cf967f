/*
 * Reports an animation's end to subclasses through onAnimationEndNotCancelled only when it was not
 * cancelled.
 */
package app.anim;

import android.animation.Animator;

public class CancelAwareAnimatorListener implements Animator.AnimatorListener {
    public boolean cancelled = false;

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            onAnimationEndNotCancelled(animation);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Resetting on start lets a reused animator that was cancelled earlier report its next
        // normal end.
        cancelled = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    public void onAnimationEndNotCancelled(Animator animation) {
    }
}

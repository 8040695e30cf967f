/*
 * Makes a view grow to 1.7 times its size while fading to fully transparent. All three property
 * animations start together in the agent's set and share one duration and easing curve.
 */
package com.pelratix.zhiu.main.widget.animator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

public class MyTakingOffAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        AnimatorSet animatorSet = getAnimatorAgent();
        animatorSet.playTogether(
                Glider.glide(Skill.QuintEaseOut, getDuration(), ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.7f)),
                Glider.glide(Skill.QuintEaseOut, getDuration(), ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.7f)),
                Glider.glide(Skill.QuintEaseOut, getDuration(), ObjectAnimator.ofFloat(target, "alpha", 1f, 0f))
        );
    }
}

/*
 * Supplies enter and exit animators by inflating the base module's push_scale_in and
 * push_scale_out resources and targeting the given view; each call inflates a fresh Animator.
 */
package com.pelratix.zhiu.biz.tools

import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.view.View
import com.pelratix.zhiu.base.R

class PushScaleAnimator : per.goweii.layer.core.Layer.AnimatorCreator {
    /**
     * Silences lint's ResourceType check on passing an anim id to loadAnimator.
     */
    @SuppressLint("ResourceType")
    override fun createInAnimator(target: View): Animator {
        return AnimatorInflater.loadAnimator(target.context, R.anim.push_scale_in)
            .apply { setTarget(target) }
    }

    @SuppressLint("ResourceType")
    override fun createOutAnimator(target: View): Animator {
        return AnimatorInflater.loadAnimator(target.context, R.anim.push_scale_out)
            .apply { setTarget(target) }
    }
}

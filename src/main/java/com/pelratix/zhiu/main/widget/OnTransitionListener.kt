/*
 * Transition.TransitionListener with empty bodies, so a listener overrides only the callbacks it
 * needs (the profile and video screens extend it).
 */
package com.pelratix.zhiu.main.widget

import android.transition.Transition

open class OnTransitionListener : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}
    override fun onTransitionEnd(transition: Transition) {}
    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
}

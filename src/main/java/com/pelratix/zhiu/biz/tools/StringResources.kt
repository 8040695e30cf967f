/*
 * Resolves string resources outside a Context. It uses the top BaseActivity's resources when one
 * is set, so activity-level configuration applies.
 */
package com.pelratix.zhiu.biz.tools

import androidx.annotation.StringRes
import app.application.BaseApplication

object StringResources {
    fun getString(resId: Int): String {
        return getAppString(resId)
    }

    // Prefers the current activity's context, falls back to the application context.
    fun getAppString(@StringRes resId: Int): String {
        val context =
            BaseApplication.instance.getTopBaseActivity()
        // A null getTopBaseActivity(), such as when no activity is in front, drops through to the
        // application context.
        return context?.getString(resId)
            ?: BaseApplication.instance.applicationContext.getString(
                resId
            )
    }
}

/*
 * Callback for denied permissions that acts only when doNotAskAgain is true. It then passes
 * topActivity and the denied permissions to d0_2.g.
 */
package com.pelratix.zhiu.web.ui.vm

import com.dylanc.longan.topActivity
import com.hjq.permissions.d0_2

object PermissionDeniedHandler : (List<String>, Boolean) -> Unit {
    override fun invoke(permissions: List<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            d0_2.g(topActivity, permissions)
        }
    }

}

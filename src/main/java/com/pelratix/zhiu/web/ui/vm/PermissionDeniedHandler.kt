/*
 * Callback for denied permissions that acts only when doNotAskAgain is true. It then passes
 * the top activity and the denied permissions to XXPermissions.startPermissionActivity.
 */
package com.pelratix.zhiu.web.ui.vm

import com.dylanc.longan.topActivity
import com.hjq.permissions.XXPermissions

object PermissionDeniedHandler : (List<String>, Boolean) -> Unit {
    override fun invoke(permissions: List<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(topActivity, permissions)
        }
    }

}

/*
 * On denial, passes the denied list as an array with false to the optional listener, then always
 * runs onNotGetPermissions.
 */
package com.pelratix.zhiu.biz.tools

import com.luck.picture.lib.interfaces.OnRequestPermissionListener

class DeniedThenCall(val call:OnRequestPermissionListener?, val onNotGetPermissions: ()->Unit):(List<@JvmSuppressWildcards String>)->Unit {
    override fun invoke(it: List<String>) {
        call?.onCall(it.toTypedArray(),false)
        onNotGetPermissions()
    }
}

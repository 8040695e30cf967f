/*
 * Adapts a two-argument denial callback: it ignores both arguments, reports the whole stored
 * permission array as not granted, then runs onNotGetPermissions.
 */
package com.pelratix.zhiu.biz.tools

import com.luck.picture.lib.interfaces.OnRequestPermissionListener

class DeniedAllThenCall(val call:OnRequestPermissionListener?,val permissionArray:Array<String>, val onNotGetPermissions: ()->Unit):(List<@JvmSuppressWildcards String>,Boolean)->Unit {
    override fun invoke(p1: List<String>, p2: Boolean) {
        call?.onCall(permissionArray,false)
        onNotGetPermissions()
    }
}

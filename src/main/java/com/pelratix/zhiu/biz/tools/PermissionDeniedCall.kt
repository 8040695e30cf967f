/*
 * Passes the received list of denied permissions as an array, flagged false, to an optional
 * listener.
 */
package com.pelratix.zhiu.biz.tools

import com.luck.picture.lib.interfaces.OnRequestPermissionListener

class PermissionDeniedCall(val call:OnRequestPermissionListener?):(List<@JvmSuppressWildcards String>)->Unit {
    override fun invoke(it: List<String>) {
        call?.onCall(it.toTypedArray(),false)
    }
}

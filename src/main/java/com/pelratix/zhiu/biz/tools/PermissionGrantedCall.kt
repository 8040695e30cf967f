/*
 * On success, reports the stored permission array as granted to the listener, when one is set.
 */
package com.pelratix.zhiu.biz.tools

import com.luck.picture.lib.interfaces.OnRequestPermissionListener

class PermissionGrantedCall(val call:OnRequestPermissionListener?,val permissionArray:Array<String>):()->Unit{
    override fun invoke() {
        call?.onCall(permissionArray,true)
    }
}

/*
 * Click handler that requests the dialog's dismissal first and then runs doNotUpdate. The clicked
 * view is unused.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import per.goweii.layer.dialog.DialogLayer

class DismissAndCallbackClick(private val onPreShow: DialogLayer, private val doNotUpdate: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        onPreShow.dismiss()
        doNotUpdate.invoke()
    }
}

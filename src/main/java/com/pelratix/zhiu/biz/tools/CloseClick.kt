/*
 * Click handler that runs closeCallback before dismissing the dialog, so the callback runs while
 * the dialog is still open.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import per.goweii.layer.dialog.DialogLayer

class CloseClick(private val closeCallback: () -> Unit) : (DialogLayer, View) -> Unit{
    override fun invoke(dialog: DialogLayer, view: View) {
        closeCallback()
        dialog.dismiss()
    }

}

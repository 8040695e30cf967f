/*
 * Click handler that runs closeCallback before dismissing the dialog, so the callback runs while
 * the dialog is still open.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import per.goweii.layer.dialog.a_2

class CloseClick(private val closeCallback: () -> Unit) : (a_2, View) -> Unit{
    override fun invoke(dialog: a_2, view: View) {
        closeCallback()
        dialog.dismiss()
    }

}

/*
 * Runs closeCallback before dismissing the layer, so the callback runs while the dialog is still
 * open; the clicked view is ignored.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import per.goweii.layer.dialog.DialogLayer

private class CloseClickHandler(private val closeCallback: () -> Unit) : (DialogLayer, View) -> Unit {
    override fun invoke(dialog: DialogLayer, view: View) {
        closeCallback()
        dialog.dismiss()
    }
}

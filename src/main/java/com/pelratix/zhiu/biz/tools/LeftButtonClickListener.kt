/*
 * Click handler for a dialog's left button: it runs the caller's callback first, then dismisses
 * the dialog.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.DialogLayer
import android.view.View

internal class LeftButtonClickListener(
    private val leftCallback: () -> Unit
) : (per.goweii.layer.dialog.DialogLayer, View) -> Unit {
    override fun invoke(dialog: per.goweii.layer.dialog.DialogLayer, view: View) {
        leftCallback()
        dialog.dismiss()
    }
}

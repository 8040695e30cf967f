/*
 * Click handler for the upper button: it runs upCallback, then dismisses the dialog.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import per.goweii.layer.dialog.DialogLayer

internal class UpButtonClick(private val upCallback: () -> Unit) : (DialogLayer, View) -> Unit {
    override fun invoke(onClick: DialogLayer, it: View) {
        upCallback()
        onClick.dismiss()
    }
}

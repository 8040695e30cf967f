/*
 * Click handler for the lower button: it runs downCallback first, then dismisses the dialog.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import per.goweii.layer.dialog.DialogLayer

internal class DownButtonClick(private val downCallback: () -> Unit) :
    (DialogLayer, View) -> Unit {
    override fun invoke(onClick: DialogLayer, it: View) {
        downCallback()
        onClick.dismiss()
    }
}

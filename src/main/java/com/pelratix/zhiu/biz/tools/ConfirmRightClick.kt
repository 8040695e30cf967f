/*
 * Dialog click handler that runs rightCallback before dismissing the clicked dialog, the reverse
 * of DismissAndCallbackClick's order.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import per.goweii.layer.dialog.DialogLayer

class ConfirmRightClick(private val rightCallback: () -> Unit) : (DialogLayer, View) -> Unit {
    override fun invoke(onClick: DialogLayer, it: View) {
        rightCallback.invoke()
        onClick.dismiss()
    }
}

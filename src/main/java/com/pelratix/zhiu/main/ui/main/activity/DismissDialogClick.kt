/*
 * Dismisses the dialog layer on click, ignoring which view was clicked.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.view.View
import per.goweii.layer.dialog.DialogLayer

object DismissDialogClick : (DialogLayer, View) -> Unit {
    override fun invoke(p1: DialogLayer, p2: View) {
        p1.dismiss()
    }
}

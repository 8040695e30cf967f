/*
 * Closes the given dialog layer when invoked, whatever view triggered the click.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.view.View
import per.goweii.layer.dialog.DialogLayer

object DismissDialogClickAlt : (DialogLayer, View) -> Unit {
    override fun invoke(p1: DialogLayer, p2: View) {
        p1.dismiss()
    }
}

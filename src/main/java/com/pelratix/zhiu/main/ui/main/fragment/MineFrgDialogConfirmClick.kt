/*
 * Confirm-button handler for a dialog layer: it starts MainPageDetailAct with argument 1, then
 * dismisses the dialog that raised the click.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import android.view.View
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import per.goweii.layer.dialog.DialogLayer

internal data object MineFrgDialogConfirmClick : (DialogLayer, View) -> Unit {
    override fun invoke(dialog: DialogLayer, view: View) {
        RouteNavigator.openMainPageDetail(1)
        dialog.dismiss()
    }
}

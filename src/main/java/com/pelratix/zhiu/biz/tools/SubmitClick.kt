/*
 * Click handler that runs submitCallback and then dismisses the dialog, the same order CloseClick
 * uses.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import per.goweii.layer.dialog.DialogLayer

class SubmitClick(private val submitCallback: () -> Unit) : (DialogLayer, View) -> Unit{
    override fun invoke(dialog: DialogLayer, view: View) {
        submitCallback()
        dialog.dismiss()
    }

}

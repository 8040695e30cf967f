/*
 * Click handler that dismisses the dialog before running submit, the opposite order from
 * SubmitClick.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import per.goweii.layer.dialog.DialogLayer

class DismissAndSubmitClick(private val submit: () -> Unit) : (DialogLayer, View) -> Unit{
    override fun invoke(dialog: DialogLayer, view: View) {
        dialog.dismiss()
        submit()
    }

}

/*
 * Click handler that runs submitCallback and then dismisses the dialog, the same order CloseClick
 * uses.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import per.goweii.layer.dialog.a_2

class SubmitClick(private val submitCallback: () -> Unit) : (a_2, View) -> Unit{
    override fun invoke(dialog: a_2, view: View) {
        submitCallback()
        dialog.dismiss()
    }

}

/*
 * Click handler that dismisses the dialog before running submit, the opposite order from
 * SubmitClick.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import per.goweii.layer.dialog.a_2

class DismissAndSubmitClick(private val submit: () -> Unit) : (a_2, View) -> Unit{
    override fun invoke(dialog: a_2, view: View) {
        dialog.dismiss()
        submit()
    }

}

/*
 * Click handler that closes the dialog, whichever view was clicked.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import per.goweii.layer.dialog.DialogLayer

internal object DismissOnClick : (DialogLayer, View) -> Unit {
    override fun invoke(onClick: DialogLayer, it: View) {
        onClick.dismiss()
    }
}

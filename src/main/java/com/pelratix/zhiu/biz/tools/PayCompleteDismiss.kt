/*
 * Dismiss hook that runs payComplete and ignores the dialog argument it receives.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.DialogLayer

class PayCompleteDismiss(private val payComplete: () -> Unit) : (DialogLayer) -> Unit{
    override fun invoke(onPreDismiss: DialogLayer) {
        payComplete()
    }

}

/*
 * Dismiss hook that runs payComplete and ignores the dialog argument it receives.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.a_2

class PayCompleteDismiss(private val payComplete: () -> Unit) : (a_2) -> Unit{
    override fun invoke(onPreDismiss: a_2) {
        payComplete()
    }

}

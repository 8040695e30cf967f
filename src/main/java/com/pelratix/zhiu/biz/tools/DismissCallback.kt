/*
 * Dismiss-stage hook that ignores the dialog it receives and only runs the stored callback.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.a_2

class DismissCallback(private val onDismissCallback: () -> Unit) : (a_2) -> Unit{
    override fun invoke(onPreDismiss: a_2) {
        onDismissCallback()
    }

}

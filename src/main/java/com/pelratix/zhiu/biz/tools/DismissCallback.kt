/*
 * Dismiss-stage hook that ignores the dialog it receives and only runs the stored callback.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.DialogLayer

class DismissCallback(private val onDismissCallback: () -> Unit) : (DialogLayer) -> Unit{
    override fun invoke(onPreDismiss: DialogLayer) {
        onDismissCallback()
    }

}

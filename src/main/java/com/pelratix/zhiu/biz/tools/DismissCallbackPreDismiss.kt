/*
 * A pre-dismiss callback that only calls the given function and ignores the dialog passed in.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.DialogLayer

internal class DismissCallbackPreDismiss(private val onDismissCallback: () -> Unit) :
    (DialogLayer) -> Unit {
    override fun invoke(onPreDismiss: DialogLayer) {
        onDismissCallback()
    }
}

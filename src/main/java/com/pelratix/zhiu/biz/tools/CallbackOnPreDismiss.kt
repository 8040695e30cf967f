/*
 * Adapts a plain callback to a dialog hook: the dialog argument is ignored and callback runs.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.DialogLayer

class CallbackOnPreDismiss(private val callback: () -> Unit) : (DialogLayer) -> Unit {
    override fun invoke(onPreDismiss: DialogLayer) {
        callback()
    }
}

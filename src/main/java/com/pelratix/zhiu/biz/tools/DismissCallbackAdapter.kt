/*
 * Adapts a no-argument callback to (DialogLayer) -> Unit by ignoring the layer and just calling
 * the callback.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.DialogLayer

private class DismissCallbackAdapter(private val onDismissCallback: () -> Unit) : (DialogLayer) -> Unit {
    override fun invoke(dialog: DialogLayer) {
        onDismissCallback()
    }
}

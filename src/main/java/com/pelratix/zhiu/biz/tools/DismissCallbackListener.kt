/*
 * Adapts a no-argument callback to a dialog-dismiss listener; the dialog argument is ignored.
 */
package com.pelratix.zhiu.biz.tools

/** 装饰器：委托 [onDismissCallback]。 */
internal class DismissCallbackListener(
    private val onDismissCallback: () -> Unit
) : (per.goweii.layer.dialog.DialogLayer) -> Unit {
    override fun invoke(dialog: per.goweii.layer.dialog.DialogLayer) {
        onDismissCallback()
    }
}

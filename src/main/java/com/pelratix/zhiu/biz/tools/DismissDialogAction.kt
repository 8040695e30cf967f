/*
 * Wraps one dialog so that callers can close it through a plain callback.
 */
package com.pelratix.zhiu.biz.tools

/** 装饰器：委托 [dialog].dismiss()。 */
internal class DismissDialogAction(private val dialog: per.goweii.layer.dialog.DialogLayer) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}

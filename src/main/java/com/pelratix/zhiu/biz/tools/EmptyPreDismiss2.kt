/*
 * A (DialogLayer) -> Unit that ignores its argument and does nothing.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.DialogLayer

private object EmptyPreDismiss2 : (DialogLayer) -> Unit {
    override fun invoke(dialog: DialogLayer) {
    }
}

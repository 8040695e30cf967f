/*
 * Pre-dismiss handler that clears DialogTool.upgradeDialog, ignoring which dialog is being dismissed.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.DialogLayer

object DismissHandler : (DialogLayer) -> Unit {
    override fun invoke(onPreDismiss: DialogLayer) {
        DialogTool.upgradeDialog = null
    }
}

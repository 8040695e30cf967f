/*
 * Does nothing when called, for a dialog callback that needs no action.
 */
package com.pelratix.zhiu.main.ui.main.activity

import per.goweii.layer.dialog.DialogLayer

object EmptyPreDismiss : (DialogLayer) -> Unit {

    override fun invoke(p1: DialogLayer) {
    }
}

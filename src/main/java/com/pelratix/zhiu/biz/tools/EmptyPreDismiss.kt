/*
 * A pre-dismiss callback that does nothing, for dialogs needing no cleanup.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.DialogLayer

internal object EmptyPreDismiss : (DialogLayer) -> Unit
{
    override fun invoke(onPreDismiss: DialogLayer) {

    }
}

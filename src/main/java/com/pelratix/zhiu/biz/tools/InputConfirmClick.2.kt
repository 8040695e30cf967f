/*
 * Click handler for an input dialog's confirm button. It passes the typed text to confirm, then
 * calls KeyboardUtils.c on the field and dismisses the dialog.
 */
package com.pelratix.zhiu.biz.tools

import android.app.Dialog
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.pelratix.zhiu.biz.databinding.DialogInputLayoutBinding

internal class InputConfirmClick(
    private val confirm: (String) -> Unit,
    private val bindingView: DialogInputLayoutBinding,
    private val dialog: Dialog,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // confirm runs first, before the dialog closes.
        confirm(bindingView.etInput.text.toString())
        KeyboardUtils.c(bindingView.etInput)
        dialog.dismiss()
    }
}

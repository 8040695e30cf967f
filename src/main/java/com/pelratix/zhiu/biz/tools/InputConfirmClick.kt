/*
 * Send-button handler: passes the current etInput text to confirm, then dismisses the dialog.
 * Confirm therefore runs before dismissal is requested.
 */
package com.pelratix.zhiu.biz.tools

import com.blankj.utilcode.util.KeyboardUtils
import android.view.View
import com.pelratix.zhiu.biz.databinding.DialogInputLayoutBinding
import per.goweii.layer.dialog.DialogLayer

class InputConfirmClick(private val confirm: (String) -> Unit, private val binding: DialogInputLayoutBinding,
                        private val onPreShow: DialogLayer) : (View) -> Unit {
    override fun invoke(view: View) {
        confirm(binding.etInput.text.toString())
        KeyboardUtils.hideSoftInput(binding.etInput)
        onPreShow.dismiss()
    }
}

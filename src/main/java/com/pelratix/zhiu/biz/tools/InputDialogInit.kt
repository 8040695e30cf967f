/*
 * Prepares a text input dialog just before it shows. It gets DialogInputLayoutBinding through
 * getBinding and applies length, line and input-type limits to etInput. It gates the send button on
 * non-empty text unless allowEmpty is set, raises the keyboard, fills the hint and initial value,
 * and wires send to InputConfirmClick, which runs confirm and then dismisses.
 */
package com.pelratix.zhiu.biz.tools

import com.dylanc.viewbinding.getBinding
import android.content.Context
import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.biz.R
import app.application.BaseApplication
import com.pelratix.zhiu.biz.databinding.DialogInputLayoutBinding
import per.goweii.layer.dialog.DialogLayer

class InputDialogInit(private val maxLenth: Int, private val canEnter: Boolean, private val inputType: Int?, private val allowEmpty: Boolean,
                      private val hint: String, private val value: String, private val confirm: (String) -> Unit) : (DialogLayer) -> Unit {
    override fun invoke(onPreShow: DialogLayer) {
        val binding = onPreShow.viewHolder.content.getBinding(DialogInputLayoutBinding::class.java)
        // A zero or negative maxLenth adds no length filter; 20 caps input at 20 characters.
        // Assigning filters replaces any filters already on etInput.
        if (maxLenth > 0) {
            binding.etInput.filters = arrayOf(InputFilter.LengthFilter(maxLenth))
        }
        if (!canEnter) {
            binding.etInput.imeOptions = EditorInfo.IME_ACTION_NONE
            binding.etInput.isSingleLine = true     //单行输入
        }
        if (inputType != null) {
            binding.etInput.inputType = inputType
        }
        val sendTv = onPreShow.requireViewById<TextView>(R.id.tv_send)
        // Send starts disabled and half transparent, and InputEmptyWatcher re-enables it once text
        // exists.
        if (!allowEmpty) {
            sendTv.isEnabled = false
            sendTv.alpha = 0.5f
            binding.etInput.addTextChangedListener(InputEmptyWatcher(binding, sendTv))
        }
        binding.etInput.requestFocus()
        //弹出软键盘
        val imm = BaseApplication.instance.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etInput, InputMethodManager.SHOW_FORCED)
        //设置hint
        if (hint.isNotBlank()) {
            binding.etInput.hint = hint
        }
        // This runs after the watcher is attached, so a non-empty value enables send at once.
        binding.etInput.setText(value)
        // Puts the cursor at the end; value "abc" places it at index 3.
        if (value.isNotEmpty()) {
            binding.etInput.setSelection(value.length)
        }
        sendTv.clickDebounce(onClick = InputConfirmClick(confirm, binding, onPreShow))
    }
}

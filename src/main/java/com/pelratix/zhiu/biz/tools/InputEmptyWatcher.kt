/*
 * Text watcher that keeps the send view enabled at full opacity only while etInput holds at least
 * one character, and disabled at half opacity otherwise.
 */
package com.pelratix.zhiu.biz.tools

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.pelratix.zhiu.biz.databinding.DialogInputLayoutBinding

class InputEmptyWatcher(private val binding: DialogInputLayoutBinding, private val view: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // This checks etInput's length rather than s, and whitespace counts, so a single space
        // enables the view.
        if (binding.etInput.length() > 0) {
            view.isEnabled = true
            view.alpha = 1.0f
        } else {
            view.isEnabled = false
            view.alpha = 0.5f
        }
    }
}

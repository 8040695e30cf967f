/*
 * Hides the soft keyboard as a dialog starts to dismiss, using the window token of the dialog's
 * et_input field.
 */
package com.pelratix.zhiu.biz.tools

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.pelratix.zhiu.biz.R
import app.application.BaseApplication
import per.goweii.layer.dialog.DialogLayer

internal object HideKeyboardOnPreDismiss : (DialogLayer) -> Unit {
    override fun invoke(onPreDismiss: DialogLayer) {
        // Fits only dialog layouts that contain et_input; the input manager comes from the
        // application context.
        onPreDismiss.requireViewById<EditText>(R.id.et_input).let {
            //隐藏键盘
            val imm =
                BaseApplication.instance.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}

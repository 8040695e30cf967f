/*
 * Before the dialog shows, gets a LoadingDialogBinding for its content view through getBinding and
 * writes the captured msg into loadMsgTv.
 */
package com.pelratix.zhiu.biz.tools

import com.dylanc.viewbinding.getBinding
import com.pelratix.zhiu.base.databinding.LoadingDialogBinding
import per.goweii.layer.dialog.DialogLayer

class LoadingMessageBinder(private val msg: String) : (DialogLayer) -> Unit {
    override fun invoke(onPreShow: DialogLayer) {
        onPreShow.viewHolder.content.getBinding(LoadingDialogBinding::class.java).loadMsgTv.text = msg
    }
}

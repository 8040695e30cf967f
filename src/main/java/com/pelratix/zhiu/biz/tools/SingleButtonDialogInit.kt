/*
 * Fills a single-button dialog before it shows by binding its content view, then setting the
 * message text and the button label from a string resource id.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.DialogLayer
import com.dylanc.viewbinding.getBinding
import com.pelratix.zhiu.biz.databinding.DialogCenterSingleBtnBinding

class SingleButtonDialogInit(
    private val content: String,
    private val submitRes: Int,
) : (per.goweii.layer.dialog.DialogLayer) -> Unit {
    override fun invoke(onPreShow: per.goweii.layer.dialog.DialogLayer) {
        val vb = onPreShow.viewHolder.content.getBinding(DialogCenterSingleBtnBinding::class.java)
        vb.content.text = content
        vb.submit.text = StringResources.getString(submitRes)
    }
}

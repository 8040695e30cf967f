/*
 * Pre-show initializer that fills in a single-button dialog's title, body text and button label
 * from its constructor values.
 */
package com.pelratix.zhiu.biz.tools

import com.dylanc.viewbinding.getBinding
import com.pelratix.zhiu.biz.databinding.DialogTitleCenterSingleBtnBinding
import per.goweii.layer.dialog.DialogLayer

class TitleCenterSingleBtnInit(
    private val content: String,
    private val submitRes: Int,
    private val titleRes: String,
) : (DialogLayer) -> Unit{
    override fun invoke(onPreShow: DialogLayer) {
        onPreShow.getViewHolder().getContent().getBinding(DialogTitleCenterSingleBtnBinding::class.java)
            .apply {
                // The this@TitleCenterSingleBtnInit labels are needed because the binding has its
                // own content field, which would otherwise shadow the property.
                this.content.text = this@TitleCenterSingleBtnInit.content
                // submitRes is a resource id resolved through getString, while titleRes is
                // already a String and is set as is.
                this.submit.text = StringResources.getString(this@TitleCenterSingleBtnInit.submitRes)
                this.tvTitle.text = this@TitleCenterSingleBtnInit.titleRes
            }
    }

}

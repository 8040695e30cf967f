/*
 * Fills a centered two-button dialog just before it shows. The title and both button labels always
 * come from string resources, while the content text is set and made visible only when a resource
 * id is given.
 */
package com.pelratix.zhiu.biz.tools

import com.dylanc.viewbinding.getBinding
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.biz.databinding.DialogCenter2BtnUpDownBinding
import per.goweii.layer.dialog.DialogLayer

internal class CenterTwoButtonPreShow(
    private val contentRes: Int?,
    private val titleRes: Int,
    private val upRes: Int,
    private val downRes: Int
) : (DialogLayer) -> Unit {
    override fun invoke(onPreShow: DialogLayer) {
        onPreShow.viewHolder.content.getBinding(DialogCenter2BtnUpDownBinding::class.java).let {
            it.dialogCenter2Title.text = StringResources.getString(titleRes)
            // When contentRes is null, the content view is left untouched and keeps whatever
            // visibility the layout gives it.
            contentRes?.let { contentRes ->
                it.dialogCenter2Content.let { tv ->
                    tv.text = StringResources.getString(contentRes)
                    tv.show()
                }
            }
            it.dialogCenter2UpBtn.text = StringResources.getString(upRes)
            it.dialogCenter2DownBtn.text = StringResources.getString(downRes)
        }
    }
}

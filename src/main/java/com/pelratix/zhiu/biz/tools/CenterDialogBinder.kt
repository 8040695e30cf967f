/*
 * Acts as a dialog setup callback: given the dialog, it reaches the views through a
 * DialogCenter2BtnBinding of the dialog's content view and resolves each resource id through
 * StringResources.getString.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.DialogLayer
import com.dylanc.viewbinding.getBinding
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.biz.databinding.DialogCenter2BtnBinding

/**
 * 填充双按钮居中弹窗的标题、左右按钮文字；
 * [contentRes] 非 null 时才设置并显示内容。
 */
internal class CenterDialogBinder(
    private val contentRes: Int?,
    private val titleRes: Int,
    private val leftRes: Int,
    private val rightRes: Int
) : (per.goweii.layer.dialog.DialogLayer) -> Unit {
    override fun invoke(dialog: per.goweii.layer.dialog.DialogLayer) {
        val content = dialog.viewHolder.content
        val viewBinding = content.getBinding(DialogCenter2BtnBinding::class.java)
        viewBinding.dialogCenter2Title.setText(
            StringResources.getString(titleRes)
        )
        // With a null id, the content view's text and visibility are left as the layout defines
        // them.
        if (contentRes != null) {
            viewBinding.dialogCenter2Content.setText(
                StringResources.getString(contentRes)
            )
            viewBinding.dialogCenter2Content.show()
        }
        viewBinding.dialogCenter2Left.setText(
            StringResources.getString(leftRes)
        )
        viewBinding.dialogCenter2Right.setText(
            StringResources.getString(rightRes)
        )
    }
}

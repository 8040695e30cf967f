/*
 * On click, opens an input dialog prefilled with the autograph shown and routes the confirmed text
 * to AutographSaveCallback.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.view.View
import com.pelratix.zhiu.biz.databinding.CommonInfoSelectViewLayoutBinding
import com.pelratix.zhiu.biz.tools.DialogTool

internal class AutographClickListener(private val binding: CommonInfoSelectViewLayoutBinding, private val act: MainPageDetailAct) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        // Unlike the nickname dialog, no line, length or empty-value options are passed, so
        // DialogTool's defaults apply.
        DialogTool.showInputDialog(
            this.binding.infoSelectViewValue.text.toString(),
            onConfirm = AutographSaveCallback(this.act, this.binding)
        )
    }
}

/*
 * On click, opens an input dialog prefilled with the nickname currently shown.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.view.View
import com.pelratix.zhiu.biz.databinding.CommonInfoSelectViewLayoutBinding
import com.pelratix.zhiu.biz.tools.DialogTool

internal class NickNameClickListener(private val binding: CommonInfoSelectViewLayoutBinding, private val act: MainPageDetailAct) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        // The dialog is single-line, takes at most 30 characters and rejects an empty value;
        // confirmed text goes to NickNameSaveCallback, which saves it and refreshes this same
        // binding.
        DialogTool.showInputDialog(
            this.binding.infoSelectViewValue.text.toString(),
            isMultiLine = false,
            maxLength = 30,
            allowEmpty = false,
            onConfirm = NickNameSaveCallback(this.act, this.binding)
        )
    }
}

/*
 * Follows the nickname save path, but for the autograph: confirmed text goes out as an
 * autograph-only update, and AutographDisplayCallback renders the result and may post the event.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.biz.data.entity.main.UpdateMemberDataModel
import com.pelratix.zhiu.biz.databinding.CommonInfoSelectViewLayoutBinding

internal class AutographSaveCallback(private val act: MainPageDetailAct, private val binding: CommonInfoSelectViewLayoutBinding) :
    Function1<String, Unit> {
    override fun invoke(text: String) {
        this.act.viewModel.updateMemberData(
            UpdateMemberDataModel(autograph = text),
            AutographDisplayCallback(this.binding)
        )
    }
}

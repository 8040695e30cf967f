/*
 * Sends the confirmed dialog text as a nickname-only update through the page view model, then has
 * NickNameDisplayCallback show the nickname in the model it is handed.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.biz.data.entity.main.UpdateMemberDataModel
import com.pelratix.zhiu.biz.databinding.CommonInfoSelectViewLayoutBinding

internal class NickNameSaveCallback(private val act: MainPageDetailAct, private val binding: CommonInfoSelectViewLayoutBinding) :
    Function1<String, Unit> {
    override fun invoke(text: String) {
        this.act.viewModel.updateMemberData(
            UpdateMemberDataModel(nickName = text),
            NickNameDisplayCallback(this.binding)
        )
    }
}

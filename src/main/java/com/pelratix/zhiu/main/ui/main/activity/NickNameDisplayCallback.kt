/*
 * Writes the member's nickname from an update result into the select view's value text; a null
 * nickName shows as an empty string.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.biz.data.entity.main.UpdateMemberDataModel
import com.pelratix.zhiu.biz.databinding.CommonInfoSelectViewLayoutBinding

internal class NickNameDisplayCallback(private val binding: CommonInfoSelectViewLayoutBinding) :
    Function1<UpdateMemberDataModel, Unit> {
    override fun invoke(info: UpdateMemberDataModel) {
        this.binding.infoSelectViewValue.text = (info.nickName ?: "")
    }
}

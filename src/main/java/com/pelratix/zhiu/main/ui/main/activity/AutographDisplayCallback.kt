/*
 * Shows the saved self-introduction (autograph) in the select view and, only when it is non-blank,
 * posts a CallJsRef event of type PerfectSelfIntroduction on the shared flow bus.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.biz.data.entity.main.UpdateMemberDataModel
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.CallJsRefType
import com.pelratix.zhiu.biz.databinding.CommonInfoSelectViewLayoutBinding

internal class AutographDisplayCallback(private val binding: CommonInfoSelectViewLayoutBinding) :
    Function1<UpdateMemberDataModel, Unit> {
    override fun invoke(info: UpdateMemberDataModel) {
        this.binding.infoSelectViewValue.text = (info.autograph ?: "")
        // A null, empty or whitespace-only autograph still updates the text but posts no event.
        if (!info.autograph.isNullOrBlank()) {
            SharedFlowBus.post(FlowBusTag.CallJsRef, CallJsRefType.PerfectSelfIntroduction)
        }
    }
}

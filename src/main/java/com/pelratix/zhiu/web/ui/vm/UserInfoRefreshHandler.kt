/*
 * Result callback that ignores both arguments and always posts an empty string under
 * FlowBusTag.UserInfoRefresh, whether or not the call succeeded.
 */
package com.pelratix.zhiu.web.ui.vm

import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus

object UserInfoRefreshHandler : (Boolean, String) -> Unit {
    override fun invoke(isSucceed: Boolean, tip: String) {
        SharedFlowBus.post(FlowBusTag.UserInfoRefresh, "")

    }
}

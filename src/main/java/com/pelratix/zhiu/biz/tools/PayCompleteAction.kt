/*
 * Runs the caller's completion callback first, then posts a MemberAccountRefresh event on
 * SharedFlowBus with an empty-string payload.
 */
package com.pelratix.zhiu.biz.tools

import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus

/** 装饰器：委托 payComplete() + 共享流 MemberAccountRefresh。 */
internal class PayCompleteAction(private val payComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        payComplete()
        SharedFlowBus.post(FlowBusTag.MemberAccountRefresh, "")
    }
}

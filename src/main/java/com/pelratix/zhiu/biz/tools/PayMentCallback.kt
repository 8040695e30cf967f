/*
 * Success handler for the diamond order request. It passes the returned payUrl to browse, then
 * starts payment through DialogTool.startPayment. It wraps the success and completion callbacks so
 * that completion also posts an account refresh.
 */
package com.pelratix.zhiu.biz.tools

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.dylanc.longan.browse
import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.data.entity.im.RechargeModel
import com.pelratix.zhiu.biz.data.entity.main.PayMentRsp
import com.pelratix.zhiu.biz.data.params.PayMentBizType

/** 下单成功后，以返回的支付信息发起钻石支付。 */
internal class PayMentCallback(
    private val lifecycle: Lifecycle,
    private val rechargeModel: RechargeModel,
    private val paySucceed: () -> Unit,
    private val payComplete: () -> Unit
) : (BaseRsp<PayMentRsp>) -> Unit {
    override fun invoke(data: BaseRsp<PayMentRsp>) {
        browse(data.data.payUrl)
        // DIAMONDS fixes the business type, and the lifecycle's coroutineScope is passed, as in the
        // fetch helpers.
        DialogTool.startPayment(
            lifecycle.coroutineScope,
            rechargeModel = rechargeModel,
            payMentRsp = data.data,
            payMentBizType = PayMentBizType.DIAMONDS,
            paySucceed = PaySucceedAction(paySucceed),
            payComplete = PayCompleteAction(payComplete)
        )
    }
}

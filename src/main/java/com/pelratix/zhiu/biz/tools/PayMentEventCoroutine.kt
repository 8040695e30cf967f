/*
 * Checks an order's payment status with the server and reacts to the response. A success with no
 * data posts a user-info refresh on SharedFlowBus, while a response whose payStatus equals 5 logs
 * a purchase event.
 */
package com.pelratix.zhiu.biz.tools

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.api.zhiuHttpBy
import com.pelratix.zhiu.biz.data.params.HttpCode
import com.pelratix.zhiu.biz.data.entity.im.RechargeModel
import com.pelratix.zhiu.biz.data.entity.main.VipConfigRsp
import com.pelratix.zhiu.biz.data.params.PayMentBizType
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import kotlinx.coroutines.CoroutineScope

suspend fun PayMentEventCoroutine(
    orderId: String,
    coroutineScope: CoroutineScope,
    payMentBizType: PayMentBizType,
    rechargeModel: RechargeModel,
    vipConfigRsp: VipConfigRsp,
) {
    // The caller's coroutineScope is handed straight to zhiuHttpBy, and orderId is used both for
    // the check and for the logged event.
    zhiuHttpBy(ApiServices.apiService.checkPayResult(orderId),
        coroutineScope,
        onFail = {
            // A success without data still refreshes the user.
            if (it.code == HttpCode.SUCCEED.code) SharedFlowBus.post(FlowBusTag.UserInfoRefresh, "")
        }, onSuccess = {
            if (it.data.payStatus == 5) {
                // Logging happens only when payStatus equals 5; any other status leaves this
                // callback with no effect.
                DialogTool.logPurchaseEvent(
                    payMentBizType,
                    rechargeModel,
                    vipConfigRsp,
                    orderId
                )
            }
        }
    )
}

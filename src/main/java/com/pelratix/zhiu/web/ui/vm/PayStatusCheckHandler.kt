/*
 * Success callback for the payment check that forwards the captured purchase details to
 * webViewModel.requestPurchaseEvent, but only when the response data has a payStatus of 5.
 */
package com.pelratix.zhiu.web.ui.vm

import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.data.entity.main.PayCheckRsp

/**
 * orderId comes last here, unlike in PayCheckCoroutine, which matches the argument order of
 * requestPurchaseEvent.
 */
class PayStatusCheckHandler(
    private val webViewModel: WebViewModel,
    private val valueToSum: String,
    private val contentId: String,
    private val contentType: String,
    private val currency: String,
    private val content: String,
    private val orderId: String
) : (BaseRsp<PayCheckRsp>) -> Unit {
    override fun invoke(it: BaseRsp<PayCheckRsp>) {
        if (it.data.payStatus == 5) {
            webViewModel.requestPurchaseEvent(
                valueToSum,
                contentId,
                contentType,
                currency,
                content,
                orderId
            )
        }
    }

}

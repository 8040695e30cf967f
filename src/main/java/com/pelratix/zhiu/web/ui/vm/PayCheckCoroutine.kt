/*
 * Waits one minute, then requests the payment check for orderId. The response goes to callbacks
 * run on a new MainScope: UserInfoRefreshHandler, and PayStatusCheckHandler, which receives all
 * the purchase details.
 */
package com.pelratix.zhiu.web.ui.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.api.zhiuHttpBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay

class PayCheckCoroutine(
    private val orderId: String,
    private val webViewModel: WebViewModel,
    private val valueToSum: String,
    private val contentId: String,
    private val contentType: String,
    private val currency: String,
    private val content: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 60 * 1000L is 60000 ms. If the scope is cancelled during this delay, the request is
        // never sent.
        delay(60 * 1000L)
        zhiuHttpBy(
            ApiServices.apiService.checkPayResult(payNo = orderId),
            MainScope(),
            onComplete = UserInfoRefreshHandler,
            onSuccess = PayStatusCheckHandler(
                webViewModel,
                valueToSum,
                contentId,
                contentType,
                currency,
                content,
                orderId
            )
        )
    }
}

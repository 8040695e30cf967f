/*
 * For a chosen recharge option, requests the available pay platform, bound to the caller's
 * lifecycle with loading shown. PayPlatformSelector then routes the option to in-app payment or to
 * the cashier page.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.DialogLayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.api.zhiuHttpBy
import com.pelratix.zhiu.biz.data.entity.im.RechargeModel
import com.pelratix.zhiu.biz.data.params.RechargePaySource

internal suspend fun fetchPayPlatform(
    lifecycle: Lifecycle,
    data: RechargeModel,
    lookUserIdCode: String,
    paySource: RechargePaySource,
    dialog: per.goweii.layer.dialog.DialogLayer,
    payComplete: () -> Unit
) {
    zhiuHttpBy(
        ApiServices.apiService.getPayPlatform(),
        lifecycle.coroutineScope,
        onSuccess = PayPlatformSelector(data, lookUserIdCode, paySource, dialog, lifecycle, payComplete),
        showLoading = true
    )
}

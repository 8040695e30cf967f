/*
 * For a chosen recharge option, requests the available pay platform, bound to the caller's
 * lifecycle with loading shown. PayPlatformSelector then routes the option to in-app payment or to
 * the cashier page.
 */
package com.pelratix.zhiu.biz.tools

import androidx.lifecycle.k_2
import androidx.lifecycle.q_2
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.api.zhiuHttpCollect
import com.pelratix.zhiu.biz.data.entity.im.RechargeModel
import com.pelratix.zhiu.biz.data.params.RechargePaySource

internal suspend fun fetchPayPlatform(
    lifecycle: k_2,
    data: RechargeModel,
    lookUserIdCode: String,
    paySource: RechargePaySource,
    dialog: per.goweii.layer.dialog.DialogLayer,
    payComplete: () -> Unit
) {
    zhiuHttpCollect(
        ApiServices.apiService.getPayPlatform(),
        q_2.a(lifecycle),
        onSuccess = PayPlatformSelector(data, lookUserIdCode, paySource, dialog, lifecycle, payComplete),
        loading = true
    )
}

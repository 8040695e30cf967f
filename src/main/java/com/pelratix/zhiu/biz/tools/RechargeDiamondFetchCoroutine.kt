/*
 * Starts the recharge flow: it fetches the diamond configuration and lets
 * RechargeDiamondConfigCallback open the recharge dialog on success.
 */
package com.pelratix.zhiu.biz.tools

import androidx.lifecycle.k_2
import androidx.lifecycle.q_2
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.api.zhiuHttpCollect
import com.pelratix.zhiu.biz.data.params.RechargePaySource

/** 请求当前用户的钻石充值配置，成功后弹出充值弹窗。 */
internal suspend fun fetchRechargeDiamond(
    lifecycle: k_2,
    lookUserIdCode: String,
    paySource: RechargePaySource,
    payComplete: () -> Unit
) {
    // The configuration is requested for the current user, not for lookUserIdCode, which is only
    // carried through to the dialog.
    zhiuHttpCollect(
        ApiServices.apiService.getDiamondConfig(UserStore.curUserIdCode),
        q_2.a(lifecycle),
        onSuccess = RechargeDiamondConfigCallback(
            lifecycle, lookUserIdCode, paySource, payComplete
        ),
        loading = true
    )
}

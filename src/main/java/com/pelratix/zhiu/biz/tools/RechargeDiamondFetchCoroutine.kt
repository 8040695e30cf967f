/*
 * Starts the recharge flow: it fetches the diamond configuration and lets
 * RechargeDiamondConfigCallback open the recharge dialog on success.
 */
package com.pelratix.zhiu.biz.tools

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.api.zhiuHttpBy
import com.pelratix.zhiu.biz.data.params.RechargePaySource

/** 请求当前用户的钻石充值配置，成功后弹出充值弹窗。 */
internal suspend fun fetchRechargeDiamond(
    lifecycle: Lifecycle,
    lookUserIdCode: String,
    paySource: RechargePaySource,
    payComplete: () -> Unit
) {
    // The configuration is requested for the current user, not for lookUserIdCode, which is only
    // carried through to the dialog.
    zhiuHttpBy(
        ApiServices.apiService.getImDiamondConfig(UserStore.curUserIdCode),
        lifecycle.coroutineScope,
        onSuccess = RechargeDiamondConfigCallback(
            lifecycle, lookUserIdCode, paySource, payComplete
        ),
        showLoading = true
    )
}

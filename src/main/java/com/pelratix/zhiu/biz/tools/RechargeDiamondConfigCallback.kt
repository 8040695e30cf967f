/*
 * Holds the recharge-dialog inputs until the config response arrives, then logs the returned
 * option list and opens the recharge dialog with it.
 */
package com.pelratix.zhiu.biz.tools

import androidx.lifecycle.Lifecycle
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.data.entity.im.RechargeModel
import com.pelratix.zhiu.biz.data.params.RechargePaySource

/** 记录钻石配置，并用其弹出充值弹窗。 */
internal class RechargeDiamondConfigCallback(
    private val lifecycle: Lifecycle,
    private val lookUserIdCode: String,
    private val paySource: RechargePaySource,
    private val payComplete: () -> Unit
) : (BaseRsp<List<RechargeModel>>) -> Unit {
    override fun invoke(data: BaseRsp<List<RechargeModel>>) {
        LogTool.logInfo("getDiamondConfig", data.data)
        // The option list is passed on as returned, so an empty list still reaches the dialog
        // call.
        DialogTool.showRechargeDialog(
            lifecycle, lookUserIdCode, paySource, payComplete, data.data
        )
    }
}

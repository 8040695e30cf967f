/*
 * Handles the unlock button in the contact-way dialog. When the whole-number part of the diamond
 * balance covers the price, it asks the server to unlock the viewed user's contact way by id code.
 * Otherwise it opens the recharge dialog with the ContactWay source. A successful unlock posts an
 * account refresh, runs unlockSucceed and closes the dialog.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.api.zhiuHttpBy
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import per.goweii.layer.dialog.DialogLayer

internal class UnlockContactClick(
    private val unlockNeedDiamond: Long,
    private val lifecycle: Lifecycle,
    private val lookUserModel: UserInfoModel,
    private val unlockSucceed: () -> Unit
) : (DialogLayer, View) -> Unit {
    override fun invoke(onClick: DialogLayer, it: View) {
        // longValue drops any fraction, so a balance of 9.9 against a price of 10 leads to the
        // recharge dialog.
        if (UserStore.memberAccount.allDiamonds.toLong() >= unlockNeedDiamond) {
            //余额足够直接解锁
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                zhiuHttpBy(ApiServices.apiService.unlockPhone(
                    RequestBodyFactory.mapToJsonBody(mapOf<String, String>(
                        "toIdCode" to lookUserModel.basicInfoVo.idcode
                    ))
                ), lifecycle.coroutineScope, showTips = true, onSuccess = {
                    if (it.data) {
                        //解锁成功
                        SharedFlowBus.post(FlowBusTag.MemberAccountRefresh, "")
                        // This runs only when the response data is true; a false result leaves the
                        // dialog open and skips the callback.
                        unlockSucceed()
                        onClick.dismiss()
                    }
                })
            }
        } else {
            //余额不足，弹充值对话框
            DialogTool.showRechargeDialog(lifecycle, lookUserModel.basicInfoVo.idcode, RechargePaySource.ContactWay)
        }
    }
}

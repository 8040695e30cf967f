/*
 * Confirm-button handler for a payment dialog. It passes the order data to
 * DialogTool.handlePayResult, then closes the dialog and runs paySucceed.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import com.pelratix.zhiu.biz.data.entity.im.RechargeModel
import com.pelratix.zhiu.biz.data.entity.main.PayMentRsp
import com.pelratix.zhiu.biz.data.entity.main.VipConfigRsp
import com.pelratix.zhiu.biz.data.params.PayMentBizType
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer

class PayConfirmClick(
    private val coroutineScope: CoroutineScope,
    private val vipConfigRsp: VipConfigRsp,
    private val rechargeModel: RechargeModel,
    private val payMentRsp: PayMentRsp,
    private val payMentBizType: PayMentBizType,
    private val paySucceed: () -> Unit,
) : (DialogLayer, View) -> Unit{
    override fun invoke(dialog: DialogLayer, view: View) {
        // paySucceed runs as soon as handlePayResult returns and the dialog is dismissed; nothing
        // here waits for any result from handlePayResult.
        DialogTool.handlePayResult(
            coroutineScope,
            vipConfigRsp,
            rechargeModel,
            payMentRsp,
            payMentBizType,
        )
        dialog.dismiss()
        paySucceed()
    }

}

/*
 * Acts on the pay-platform answer for a chosen VIP plan. A Type0 code starts
 * DialogTool.openVipPayment and dismisses the pre-show dialog when that flow calls back. A Type1
 * code builds a cashier URL from the plan's id, gift diamonds, price, month count and currency,
 * and opens it as an H5 page. Any other code does nothing.
 */
package com.pelratix.zhiu.biz.tools

import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.data.entity.main.GetPayPlatformRsp
import com.pelratix.zhiu.biz.data.entity.main.VipConfigRsp
import com.pelratix.zhiu.biz.data.params.PayMentBizType
import com.pelratix.zhiu.biz.data.params.PayPlatformType
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer

class PayPlatformCallback constructor(
    private val vipConfig: VipConfigRsp,
    private val lookUserIdCode: String,
    private val paySource: RechargePaySource,
    private val onPreShow: DialogLayer,
    private val paySource1: RechargePaySource,
    private val coroutineScope: CoroutineScope,
    private val payComplete: (() -> Unit)?
) : (BaseRsp<GetPayPlatformRsp>) -> Unit {
    override fun invoke(rsp: BaseRsp<GetPayPlatformRsp>) {
        when (rsp.data.code) {
            PayPlatformType.Type0.code -> {
                // 内购
                DialogTool.openVipPayment(
                    lookUserIdCode,
                    paySource1,
                    cs = coroutineScope,
                    payComplete,
                    vipConfig
                ) {
                    onPreShow.dismiss()
                }
            }
            PayPlatformType.Type1.code -> {
                // 外购
                val amount = BigDecimal.valueOf(vipConfig.giveDiamonds.toLong())
                    .setScale(0, RoundingMode.HALF_UP)
                    .toString()
                val goodsId = vipConfig.id

                // The price goes through its string form and is rounded half-up, so 29.5 becomes
                // "30". It is sent as a plain number, without the grouping separators shown in the
                // list rows.
                val priceAmount =
                    BigDecimal(vipConfig.vipPrice.toString()).setScale(
                        0,
                        RoundingMode.HALF_UP
                    ).toString()
                RouteNavigator.openH5(
                    RouteUrls.buildCashierUrl(
                        diamondsNum = amount,
                        rechargeId = goodsId,
                        rechargeMoney = priceAmount,
                        bizType = PayMentBizType.VIP.code,
                        lookIdCode = lookUserIdCode,
                        paySource = paySource.code,
                        vipDuration = vipConfig.addMonth,
                        currency = vipConfig.currencyType
                    )
                )
            }

        }
    }
}

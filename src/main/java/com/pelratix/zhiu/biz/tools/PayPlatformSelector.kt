/*
 * Handles the pay-platform response for one chosen recharge option. It keeps the option and the
 * dialog context, and on invoke branches on the returned platform code. The in-app path hands
 * everything to DialogTool.submitDiamondRecharge, with an action that dismisses the dialog. The
 * cashier path builds a URL from rounded amounts and opens it through RouteNavigator.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.DialogLayer
import androidx.lifecycle.Lifecycle
import com.pelratix.zhiu.base.tools.toastShort
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.data.entity.im.RechargeModel
import com.pelratix.zhiu.biz.data.entity.main.GetPayPlatformRsp
import com.pelratix.zhiu.biz.data.params.PayMentBizType
import com.pelratix.zhiu.biz.data.params.PayPlatformType
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import java.math.BigDecimal
import java.math.RoundingMode

/** 按支付平台类型充值：Type0 直接下单，Type1 打开收银页面，其余提示系统错误。 */
internal class PayPlatformSelector(
    private val data: RechargeModel,
    private val lookUserIdCode: String,
    private val paySource: RechargePaySource,
    private val dialog: DialogLayer,
    private val lifecycle: Lifecycle,
    private val payComplete: () -> Unit
) : (BaseRsp<GetPayPlatformRsp>) -> Unit {
    override fun invoke(data: BaseRsp<GetPayPlatformRsp>) {
        when (data.data.code) {
            PayPlatformType.Type0.code -> {
                DialogTool.submitDiamondRecharge(
                    lookUserIdCode,
                    paySource,
                    lifecycle,
                    payComplete,
                    this@PayPlatformSelector.data,
                    DismissDialogAction(dialog)
                )
            }

            PayPlatformType.Type1.code -> {
                // Both amounts are rounded half-up to whole numbers for the URL, so 99.5 becomes
                // "100" and 99.4 becomes "99".
                val diamondsNumStr = BigDecimal.valueOf(this@PayPlatformSelector.data.diamondsNum.toLong())
                    .setScale(0, RoundingMode.HALF_UP)
                    .toString()
                val id = this@PayPlatformSelector.data.id
                // Building from the string form avoids the binary expansion of BigDecimal(double);
                // 6.5 still rounds to "7".
                val diamondsPriceStr = BigDecimal(this@PayPlatformSelector.data.diamondsPrice.toString())
                    .setScale(0, RoundingMode.HALF_UP)
                    .toString()
                val url = RouteUrls.buildCashierUrl(
                    diamondsNumStr, id, diamondsPriceStr,
                    PayMentBizType.DIAMONDS.code, lookUserIdCode, paySource.code, 5,
                    this@PayPlatformSelector.data.currencyType
                )
                RouteNavigator.openH5(url)
            }

            else -> {
                toastShort(StringResources.getString(R.string.sys_error))
            }
        }
    }
}

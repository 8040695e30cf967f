/*
 * Click handler for the open-VIP dialog's submit button. It takes the first VipConfigRsp from
 * openVipDialogRv and, if there is one, requests the pay platforms and passes the result to
 * PayPlatformCallback together with every constructor value. The one coroutineScope launches the
 * request and is also given to zhiuHttpBy and the callback, so cancelling it stops the whole
 * chain.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.api.zhiuHttpBy
import com.pelratix.zhiu.biz.data.entity.main.VipConfigRsp
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import com.pelratix.zhiu.biz.databinding.OpenVipDialogLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import per.goweii.layer.dialog.DialogLayer

class OpenVipSubmitClick(
    private val binding: OpenVipDialogLayoutBinding,
    private val coroutineScope: CoroutineScope,
    private val lookUserIdCode: String,
    private val paySource: RechargePaySource,
    private val onPreShow: DialogLayer,
    private val paySource1: RechargePaySource,
    private val payComplete: () -> Unit,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val vipConfigRsp =
            binding.openVipDialogRv.bindingAdapter.getCheckedModels<VipConfigRsp>().firstOrNull()
        // With no VipConfigRsp in the list, a click does nothing: no request is sent and no toast
        // is shown.
        if (vipConfigRsp != null) {
            // The request runs on Dispatchers.Main. The two RechargePaySource values reach
            // PayPlatformCallback in the order they were received.
            coroutineScope.launch(Dispatchers.Main) {
                zhiuHttpBy(ApiServices.apiService.getPayPlatform(),
                        coroutineScope, showTips = true, onSuccess = PayPlatformCallback(
                            vipConfigRsp,
                            lookUserIdCode,
                            paySource,
                            onPreShow,
                            paySource1,
                            coroutineScope,
                            payComplete,

                            )
                    )
            }
        }

    }
}

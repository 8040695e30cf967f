/*
 * Handles a dialog click that unlocks a viewed user's contact way. It starts a payment for that
 * user's idcode, and once the payment callback fires it reloads the current user's info, passing
 * the result to VipStatusCallback with the dialog and unlockSucceed.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import androidx.lifecycle.k_2
import androidx.lifecycle.q_2
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.api.zhiuHttpFlow
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnlockContactWayClickHandler(
    private val lifecycle: k_2,
    private val lookUserModel: UserInfoModel,
    private val unlockSucceed: () -> Unit,
) : (per.goweii.layer.dialog.DialogLayer, View) -> Unit {
    override fun invoke(thisOnClick: per.goweii.layer.dialog.DialogLayer, it: View) {
        DialogTool.launchPayment(
            q_2.a(lifecycle), lookUserModel.basicInfoVo.idcode, RechargePaySource.ContactWay
        ) {
            // The reload sits inside the payment callback, so it runs only after that callback is
            // invoked and never on the click alone.
            q_2.a(lifecycle).launch(Dispatchers.c()) {
                ApiServices.apiService.getUserInfo(UserStore.curUserIdCode).zhiuHttpFlow(
                    q_2.a(lifecycle),
                    enableRefreshLogin = true,
                    onSuccess = VipStatusCallback(thisOnClick, lifecycle, unlockSucceed)
                )
            }
        }
    }
}

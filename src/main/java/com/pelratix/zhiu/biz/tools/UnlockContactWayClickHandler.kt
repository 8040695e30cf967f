/*
 * Handles a dialog click that unlocks a viewed user's contact way. It starts a payment for that
 * user's idcode, and once the payment callback fires it reloads the current user's info, passing
 * the result to VipStatusCallback with the dialog and unlockSucceed.
 */
package com.pelratix.zhiu.biz.tools

import per.goweii.layer.dialog.DialogLayer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.api.zhiuHttpBy
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnlockContactWayClickHandler(
    private val lifecycle: Lifecycle,
    private val lookUserModel: UserInfoModel,
    private val unlockSucceed: () -> Unit,
) : (per.goweii.layer.dialog.DialogLayer, View) -> Unit {
    override fun invoke(thisOnClick: per.goweii.layer.dialog.DialogLayer, it: View) {
        DialogTool.openVip(
            lifecycle.coroutineScope, RechargePaySource.ContactWay, lookUserModel.basicInfoVo.idcode
        ) {
            // The reload sits inside the payment callback, so it runs only after that callback is
            // invoked and never on the click alone.
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                zhiuHttpBy(ApiServices.apiService.getMemberUser2(UserStore.curUserIdCode),
                    lifecycle.coroutineScope,
                    onSuccess = VipStatusCallback(thisOnClick, lifecycle, unlockSucceed)
                )
            }
        }
    }
}

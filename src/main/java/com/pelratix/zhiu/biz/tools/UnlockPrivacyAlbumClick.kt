/*
 * Unlocks another user's privacy album from a click inside a dialog. If the stored member
 * account's diamond total covers the unlock price, it sends an authorization request on a
 * coroutine tied to the given lifecycle, then runs the caller's callback and closes the dialog on
 * success. Otherwise it opens the recharge dialog with the private-albums pay source.
 */
package com.pelratix.zhiu.biz.tools

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.api.zhiuHttpBy
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import per.goweii.layer.dialog.DialogLayer

class UnlockPrivacyAlbumClick constructor(
    private val unlockAlbumPrice: Long,
    private val lifecycle: Lifecycle,
    private val lookUserIdCode: String,
    private val unlockSucceed: (() -> Unit)
) : (DialogLayer, View) -> Unit {
    override fun invoke(thisOnClick: DialogLayer, view: View) {
        // 解锁隐私相册
        if (UserStore.memberAccount.allDiamonds >= unlockAlbumPrice.toBigDecimal()) {
            // 余额充足，则直接解锁
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                val params =
                    RequestBodyFactory.mapToJsonBody(mapOf("toIdCode" to lookUserIdCode))
                val requestAuthPrivacyAlbumResult =
                    ApiServices.apiService.unlockPrivacyAlbum(params)
                zhiuHttpBy(requestAuthPrivacyAlbumResult, lifecycle.coroutineScope, showTips = true,
                    onSuccess = {
                        unlockSucceed.invoke()
                        thisOnClick.dismiss()
                    }
                )
            }
        } else {
            // 余额不足，需要充值
            DialogTool.showRechargeDialog(
                lifecycle,
                lookUserIdCode,
                RechargePaySource.PrivateAlbums
            )
        }
    }
}

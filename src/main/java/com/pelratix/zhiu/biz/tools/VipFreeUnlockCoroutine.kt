/*
 * Sends the viewed user's basicInfoVo.idcode as toIdCode to unlockContent, run through zhiuHttpBy
 * on the lifecycle's coroutine scope with loading shown. unlockSucceed runs and thisOnClick is
 * dismissed only on success, and in that order; on failure the dialog stays open.
 */
package com.pelratix.zhiu.biz.tools

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.api.zhiuHttpBy
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import per.goweii.layer.dialog.DialogLayer

private suspend fun vipFreeUnlockCoroutine(
    lookUserModel: UserInfoModel,
    lifecycle: Lifecycle,
    unlockSucceed: () -> Unit,
    thisOnClick: DialogLayer
) {
    zhiuHttpBy(ApiServices.apiService
        .unlockContent(RequestBodyFactory.mapToJsonBody(mapOf("toIdCode" to lookUserModel.basicInfoVo.idcode))),
        lifecycle.coroutineScope, showLoading = true, onSuccess = {
            unlockSucceed()
            thisOnClick.dismiss()
        })
}

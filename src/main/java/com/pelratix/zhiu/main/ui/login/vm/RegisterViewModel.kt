/*
 * Handles sign-up and avatar upload for registration, reporting through RegEffect data states
 * and UiState UI states. register posts the RegPost as a request body; on success it emits
 * RegEffect.RegisterSuccess, then logs into the IM service obtained via ARouter with the returned
 * idcode and userSig. Only after that login resolves does it save the user and open MainAct, or
 * send the user back to LoginAct for two specific IM error codes. uploadAvatar sends the first
 * chosen file as multipart form data and emits AvatarUploaded with the local path and the server's
 * response data.
 */
package com.pelratix.zhiu.main.ui.login.vm

import app.login.LoginCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.pelratix.zhiu.biz.api.ApiServices.apiService
import com.pelratix.zhiu.biz.api.ApiServices.apiService2
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.arouter.IMProvider
import com.pelratix.zhiu.biz.data.entity.login.RegPost
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.saveUserInfo
import com.pelratix.zhiu.main.ui.login.actvity.LoginAct
import com.pelratix.zhiu.main.ui.main.activity.MainAct
import effect.RegEffect

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RegisterViewModel : BaseViewModel<RegEffect>() {

    /**
     * Shows loading at start; the state returns to idle when the request fails.
     */
    fun register(requestBody: RegPost) {
        apiService.register(RequestBodyFactory.parcelableToRequestBody(requestBody)).zhiuHttpCoroutine(
            showLoading = false,
            onStart = {
                uiState.emitCoroutine(UiState.ShowLoadingDialog())
            },
            onComplete = { isSuccess, _ ->
                if (!isSuccess) {
                    uiState.emitCoroutine(UiState.IdleState)
                }
            },
            onSuccess = {
                intents.emitCoroutine(RegEffect.RegisterSuccess(it.data))
                val service = ARouter.getInstance().build("/im/provider_im").navigation()
                // 用获取的入参登录 IM
                (service as IMProvider).login(
                    it.data.basicInfoVo.idcode,
                    it.data.statusInfoVo.userSig,
                    object : LoginCallback {
                        override fun onSuccess() {
                            saveUserAndNavigate(it.data)
                        }

                        // Codes 6206 and 70001 both reset the UI and reopen LoginAct; any other
                        // failure code is treated like a successful IM login.
                        override fun onError(errorCode: Int) {
                            when (errorCode) {
                                6206 -> {
                                    uiState.emitCoroutine(UiState.IdleState)
                                    LoginAct.navigateToLogin()
                                }

                                70001 -> {
                                    uiState.emitCoroutine(UiState.IdleState)
                                    LoginAct.navigateToLogin()
                                }

                                else -> {
                                    // 默认登录成功
                                    saveUserAndNavigate(it.data)
                                }
                            }
                        }

                    }
                )
            },
        )
    }

    /**
     * An empty selection returns silently, and only the first path is uploaded.
     */
    fun uploadAvatar(result: List<String>) {
        val path = result.firstOrNull() ?: return
        val file = File(path)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, requestFile)
            .build()
        // With showLoading and no start or complete handlers, progress is shown by the helper's
        // dialog and the UI state flow is not touched.
        apiService2.uploadOss(
            requestBody = body,
            bizType = 8,
            compressed = 0,
            doMask = 0
        ).zhiuHttpCoroutine(
            showLoading = true,
            onSuccess = {
                intents.emitCoroutine(RegEffect.AvatarUploaded(path, it.data))
            }
        )
    }

    /**
     * Idle is sent before saving and navigating so the loading state is cleared before the screen
     * is left.
     */
    private fun saveUserAndNavigate(
        userInfo: UserInfoModel,
    ) {
        uiState.emitCoroutine(UiState.IdleState)
        // 保存用户信息
        userInfo.saveUserInfo(true)
        // 跳转首页
        MainAct.start()
    }

}

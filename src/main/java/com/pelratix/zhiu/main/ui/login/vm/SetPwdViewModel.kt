/*
 * Sets a new password for the stored email and logs the user in with the response. After a local
 * password check, it posts email and new password and moves uiStateFlow to Loading. It then opens
 * the IM session from ARouter with the returned idcode and userSig. User info is saved and the
 * main screen opened only after the IM login succeeds.
 */
package com.pelratix.zhiu.main.ui.login.vm

import com.pelratix.zhiu.biz.base.MviIntent
import com.alibaba.android.arouter.launcher.ARouter
import com.pelratix.zhiu.base.tools.toastLong
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.api.ApiServices.apiService
import com.pelratix.zhiu.biz.arouter.IMProvider
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.isValidPassword
import com.pelratix.zhiu.biz.tools.saveUserInfo
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.login.base.LoginBaseViewModel
import com.pelratix.zhiu.main.ui.main.activity.MainAct
import app.login.LoginCallback

/**
 * 设置密码ViewModel
 */
class SetPwdViewModel : LoginBaseViewModel<MviIntent>() {

    // 邮箱
    var email = ""

    /**
     * 提交新密码
     */
    fun submitNewPassword(pwd: String) {
        // 密码不合法
        if (!pwd.isValidPassword()) {
            // A password failing isValidPassword only shows a short toast, with no state emitted.
            toastResShort(R.string.please_input_correct_pwd)
            return
        }
        // The server reads the new password under the key newPassWord alongside email.
        val body = RequestBodyFactory.mapToRequestBody(mapOf(
            "email" to email,
            "newPassWord" to pwd
        ))
        // ShowLoadingDialog is emitted at start, and onComplete returns to Idle only when
        // success is false. On success the loading state lasts until an IM callback fires.
        apiService.forgetPasswordForUserInfo(body).zhiuHttpCoroutine(
            onStart = {
                uiState.emitCoroutine(UiState.ShowLoadingDialog())
            },
            onComplete = { success, _ ->
                if (!success) {
                    uiState.emitCoroutine(UiState.IdleState)
                }
            },
            onSuccess = {
            // 登录成功处理
            val imService = ARouter.getInstance().build("/im/provider_im").navigation() as IMProvider
            imService.login(it.data.basicInfoVo.idcode, it.data.statusInfoVo.userSig,
                object : LoginCallback {
                    // An IM failure resets the state and shows the login error text with the code
                    // appended, for example code 3 adds 3 to the end.
                    override fun onError(code: Int) {
                        uiState.emitCoroutine(UiState.IdleState)
                        toastLong("${StringResources.getString(R.string.login_error)}$code")
                    }
                    // Order matters here: the state is reset, then user info is saved with
                    // login = true, then MainAct starts, so the saved info exists before the main
                    // screen opens.
                    override fun onSuccess() {
                        uiState.emitCoroutine(UiState.IdleState)
                        // 保存用户信息
                        it.data.saveUserInfo(login = true)
                        MainAct.start()
                    }
                })
        })
    }
}

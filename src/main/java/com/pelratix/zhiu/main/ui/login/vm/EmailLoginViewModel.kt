/*
 * Logs in with email and password. A valid password is posted to login, and the response's idcode
 * and userSig then open the IM session obtained from ARouter at /im/provider_im. uiStateFlow goes
 * to Loading on start and back to Idle either on a failed timeout or when the IM callback returns.
 * Only an IM success saves user info and opens the main screen.
 */
package com.pelratix.zhiu.main.ui.login.vm

import com.pelratix.zhiu.biz.base.MviIntent
import com.alibaba.android.arouter.launcher.ARouter
import com.pelratix.zhiu.base.tools.toastLong
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.api.ApiServices.apiService
import com.pelratix.zhiu.biz.arouter.IMProvider
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.login.SetPwdPost
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.isValidPassword
import com.pelratix.zhiu.biz.tools.saveUserInfo
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.login.base.LoginBaseViewModel
import com.pelratix.zhiu.main.ui.main.activity.MainAct
import app.login.LoginCallback

/**
 * 邮箱登录ViewModel
 */
class EmailLoginViewModel : LoginBaseViewModel<MviIntent>() {
    /**
     * 邮箱登录
     */
    fun loginByEmail(eml: String, pwd: String) {
        // 密码不合法
        if (!pwd.isValidPassword()) {
            // Only the password is validated here; the email is sent as given.
            toastResShort(R.string.please_input_correct_pwd)
            return
        }
        // EmlLoginPost carries both email and password as a parcelable request body.
        apiService.login(
            RequestBodyFactory.parcelableToRequestBody(SetPwdPost(eml, pwd))
        ).zhiuHttpCoroutine(
            onStart = {
                uiState.emitCoroutine(UiState.ShowLoadingDialog())
            },
            onComplete = { success, _ ->
                if (!success) {
                    // Resets the state only for a failed request. After success, the IM callbacks
                    // are responsible for leaving the loading state.
                    uiState.emitCoroutine(UiState.IdleState)
                }
            },
            onSuccess = {
            // 登录成功处理
            val imService = ARouter.getInstance().build("/im/provider_im").navigation() as IMProvider
            imService.login(it.data.basicInfoVo.idcode, it.data.statusInfoVo.userSig,
                object : LoginCallback {
                    // An IM failure returns to Idle and shows the login error text with the code
                    // appended, so the user stays on this screen.
                    override fun onError(code: Int) {
                        uiState.emitCoroutine(UiState.IdleState)
                        toastLong("${StringResources.getString(R.string.login_error)}$code")
                    }

                    // The state is reset first, then user info is saved with login = true, and
                    // MainAct starts last, so the login is already stored when the main screen
                    // opens.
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

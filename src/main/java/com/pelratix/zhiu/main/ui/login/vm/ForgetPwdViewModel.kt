/*
 * Starts the forgotten-password flow. It posts the email to forgetPassword and, on success, opens
 * email verification with the ForgetPwdBizType code.
 */
package com.pelratix.zhiu.main.ui.login.vm

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.api.ApiServices.apiService
import com.pelratix.zhiu.biz.data.entity.login.ChangePwdPost
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.isEmailAddress
import com.pelratix.zhiu.main.ui.login.actvity.EmlVerifyAct
import com.pelratix.zhiu.main.ui.login.base.LoginBaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import login.BizType

/**
 * 忘记密码ViewModel
 */
class ForgetPwdViewModel : LoginBaseViewModel<MviIntent>() {

    /**
     * 发送重置密码验证码
     */
    fun sendResetPassword(eml: String) {
        // 输入邮箱为空或格式错误、都直接返回
        if (!eml.isEmailAddress()) {
            // Triggered when isEmailAddress returns false. The error goes to uiStateFlow as
            // ShowToast because this model has no typed event class.
            uiState.emitCoroutine(UiState.ShowToast(StringResources.getString(com.pelratix.zhiu.main.R.string.eml_ads_invalid_anew_input)))
            return
        }
        // The verification page opens only from onSuccess, so a failed request leaves the user on
        // this screen.
        apiService.forgetPassword(
            RequestBodyFactory.parcelableToRequestBody(ChangePwdPost(eml))
        ).zhiuHttpCoroutine(showLoading = true, onSuccess = {
            // 请求成功 跳转到邮箱验证码页面
            EmlVerifyAct.start(
                eml,
                BizType.ForgetPwdBizType.code
            )
        })
    }
}

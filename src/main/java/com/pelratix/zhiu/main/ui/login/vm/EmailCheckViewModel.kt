/*
 * Routes a user from an entered email to the next login screen. It checks the string locally, asks
 * the server whether the email exists, and then opens either the password page or email
 * verification in set-password mode.
 */
package com.pelratix.zhiu.main.ui.login.vm

import com.pelratix.zhiu.biz.api.ApiServices.apiService
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.isEmailAddress
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.login.actvity.EmlVerifyAct
import com.pelratix.zhiu.main.ui.login.actvity.InputPwdAct
import com.pelratix.zhiu.main.ui.login.base.LoginBaseViewModel
import login.BizType
import login.EmailCheckEvent

//输入邮箱跳转输入密码 或 验证邮箱
class EmailCheckViewModel: LoginBaseViewModel<EmailCheckEvent>(){
    fun checkEmail(email: String) {
        if (!email.isEmailAddress()) {
            // When isEmailAddress returns false, no request is sent and the view gets an error
            // event with the localized invalid-email text.
            intents.emitCoroutine(EmailCheckEvent.ShowErrorEvent(StringResources.getString(R.string.eml_ads_invalid_anew_input)))
            return
        }
        // A true it.data opens the password page, and false starts verification with the
        // SetPwdBizType code; no failure handler is given here.
        apiService.exitEmail(RequestBodyFactory.mapToRequestBody(mapOf("email" to email))).zhiuHttpCoroutine(showLoading = true, onSuccess = {
            if (it.data) {
                // 路由跳转输入密码页
                InputPwdAct.start(email)
            } else {
                // 路由跳转验证邮箱页
                EmlVerifyAct.start(email, BizType.SetPwdBizType.code)
            }
        })

    }
}

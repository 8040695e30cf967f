/*
 * Drives the password steps that follow once an email is known. Callers must fill email first,
 * because every request reads it and it starts empty. sendEmailVerify queries the email status
 * and, for an activated account, opens the page matching the BizType. The other three methods each
 * post the email and emit PwdFlowSuccess on intents, so the screen can move on.
 */
package com.pelratix.zhiu.main.ui.login.vm

import com.pelratix.zhiu.biz.api.ApiServices.apiService
import com.pelratix.zhiu.biz.data.entity.login.ChangePwdPost
import com.pelratix.zhiu.biz.data.entity.login.EmlVerifyPost
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.saveUserInfo
import com.pelratix.zhiu.main.ui.login.actvity.ChangePwdAct
import com.pelratix.zhiu.main.ui.login.actvity.ForgetPwdSetPwdAct
import com.pelratix.zhiu.main.ui.login.actvity.SetPwdAct
import com.pelratix.zhiu.main.ui.login.base.LoginBaseViewModel
import login.BizType
import login.PwdFlowEvent

class ChangePwdViewModel : LoginBaseViewModel<PwdFlowEvent>() {
    // 邮箱
    var email = ""
    fun sendEmailVerify(bizType: BizType) {
        // A bizType code of 3 is sent as 2, and any other code passes through unchanged, for
        // example 1 is sent as 1; type is always 1.
        apiService.getExitEmailStatus(
            RequestBodyFactory.parcelableToRequestBody(
                EmlVerifyPost(
                    email,
                    type = 1,
                    bizType = if (bizType.code == BizType.ForgetPwdBizType.code) BizType.ChangePwdBizType.code else bizType.code
                )
            )
        ).zhiuHttpCoroutine(showLoading = true, onSuccess = {
            if(it.data.activation) {
                // Reached only when activation is true, otherwise nothing happens. Branches
                // compare against the BizType singletons, so any other BizType value matches none.
                when (bizType) {
                    BizType.SetPwdBizType -> {
                        SetPwdAct.start(email)
                    }

                    BizType.ForgetPwdBizType -> {
                        ForgetPwdSetPwdAct.start(email)
                    }

                    BizType.ChangePwdBizType -> {
                        // Only the change-password branch stores cachedUserInfo before its page
                        // opens.
                        it.data.cachedUserInfo.saveUserInfo()
                        ChangePwdAct.start(email)
                    }
                }
            }
        })
    }

    /**
     * Passes ChangePwdPost directly to changePassword, while forgetPassword wraps the
     * same post as a request body for forgetPassword.
     */
    fun changePassword() {
        apiService.changePassword(ChangePwdPost(email)).zhiuHttpCoroutine(showLoading = true, onSuccess = {
            intents.emitCoroutine(PwdFlowEvent.PwdFlowSuccess)
        })
    }

    fun forgetPassword() {
        apiService.forgetPassword(
            RequestBodyFactory.parcelableToRequestBody(ChangePwdPost(email))
        ).zhiuHttpCoroutine(showLoading = true, onSuccess = {
            intents.emitCoroutine(PwdFlowEvent.PwdFlowSuccess)
        })
    }

    /**
     * Uses the same existence endpoint as EmailCheckViewModel but ignores the returned flag, so
     * any success emits PwdFlowSuccess.
     */
    fun requestEmailReset() {
        apiService.exitEmail(
            RequestBodyFactory.mapToRequestBody(
                mapOf(
                    "email" to email
                )
            )
        ).zhiuHttpCoroutine(showLoading = true, onSuccess = {
            intents.emitCoroutine(PwdFlowEvent.PwdFlowSuccess)
        })
    }
}

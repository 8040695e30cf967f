/*
 * Turns a third-party ID token into a login, a hand-off to registration, or a binding to the
 * current account, depending on authMode. login dispatches on the mode. Password goes to
 * requestLogin, which posts the token to verifyOauthToken and then either opens RegAct for a new user or
 * logs in to IM before saving the user and opening the main screen. OAuth goes to
 * requestBind, which posts the same token and binds the returned platform identity to
 * curUserIdCode. requestLogin drives loading through uiState, and every path it ends on sets
 * IdleState again.
 */
package com.pelratix.zhiu.main.ui.login.base

import auth.AuthMode
import com.alibaba.android.arouter.launcher.ARouter
import com.pelratix.zhiu.base.tools.toastLong
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.api.ApiServices.apiService
import com.pelratix.zhiu.biz.arouter.IMProvider
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.login.OauthLoginPost
import com.pelratix.zhiu.biz.data.entity.login.ThirdAccountBoundPost
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.saveUserInfo
import com.pelratix.zhiu.main.data.LoginType
import com.pelratix.zhiu.main.ui.login.actvity.RegAct
import com.pelratix.zhiu.main.ui.main.activity.MainAct
import app.login.LoginCallback

open class LoginBaseViewModel<I> : BaseViewModel<I>()  {

    /**
     * Defaults to Password. A caller sets OAuth before calling login to bind the account instead
     * of signing in.
     */
    var authMode: AuthMode = AuthMode.Password

    /**
     * Both modes send the same OauthLoginPost and differ only in what they do with the response.
     */
    fun login(type: LoginType, idToken: String, oauthUserId: String, displayName: String) {
        when (authMode) {
            AuthMode.Password -> requestLogin(type, idToken, oauthUserId, displayName)
            AuthMode.OAuth -> requestBind(type, idToken, oauthUserId, displayName)
        }
    }

    /**
     * Loading here is shown through zhiuHttpCoroutine's showLoading flag, not through uiState.
     */
    private fun requestBind(type: LoginType, idToken: String, oauthUserId: String, displayName: String) {
        apiService.verifyOauthToken(
            idToken.let {
                RequestBodyFactory.parcelableToRequestBody(
                    OauthLoginPost(
                        type.type,
                        idToken,
                    )
                )
            }
        ).zhiuHttpCoroutine(
            showLoading = true,
            onSuccess = {
                bindThirdAccount(it.data.platformType, it.data.platformUniqueId, displayName)
            }
        )
    }

    /**
     * 使用第三方授权绑定zhiu账户
     * @param platformType 平台类型
     * @param platformUniqueId 第三方唯一账户
     */
    fun bindThirdAccount(platformType: String, platformUniqueId: String, displayName: String) {
        // Success is announced only by posting BindThirdAccountSucceed with an empty payload on
        // SharedFlowBus. No failure callback is passed, so listeners hear nothing when binding
        // fails.
        apiService.thirdAccountBound(
            ThirdAccountBoundPost(
                curUserIdCode, platformType, platformUniqueId, displayName,
            )
        ).zhiuHttpCoroutine(
            showLoading = true,
            onSuccess = {
                SharedFlowBus.post(FlowBusTag.BindThirdAccountSucceed, "")
            }
        )
    }

    /**
     * 请求登录
     * 新用户跳转注册，老用户用 idcode 和 userSig 登录 IM
     */
    private fun requestLogin(type: LoginType, idToken: String, oauthUserId: String, displayName: String) {
        apiService.verifyOauthToken(
            idToken.let {
                RequestBodyFactory.parcelableToRequestBody(
                    OauthLoginPost(
                        type.type,
                        idToken,
                    )
                )
            }
        ).zhiuHttpCoroutine(
            onStart = {
                uiState.emitCoroutine(UiState.ShowLoadingDialog())
            },
            onComplete = { isSuccess, msg ->
                if (!isSuccess) {
                    // Only failure resets the state here. Each success branch resets it itself,
                    // and the existing-user branch waits for the IM answer, so the loading state
                    // stays up across the IM login.
                    uiState.emitCoroutine(UiState.IdleState)
                }
            },
            onSuccess = {
                if (it.data.newUser) {
                    // 还未创建账户
                    uiState.emitCoroutine(UiState.IdleState)
                    // Registration gets the platform type and unique id from the server, and
                    // oauthUserId and displayName from the sign-in credential.
                    RegAct.start(regType = type.type, platform = it.data.platformType, platformMark = it.data.platformUniqueId, lastLoginAcct = oauthUserId, platformUserName = displayName)
                } else {
                    // 已经创建账户
                    it.data.userCacheInfoVo?.let { userCacheInfoVo ->
                        val chatProvider = ARouter.getInstance().build("/im/provider_im").navigation() as IMProvider
                        // The `as` cast throws if the route yields no IMProvider. The login
                        // continues only through the callback below.
                        chatProvider.login(
                            userCacheInfoVo.basicInfoVo.idcode,
                            userCacheInfoVo.statusInfoVo.userSig,
                            object : LoginCallback {
                                override fun onSuccess() {
                                    // IM登录成功
                                    uiState.emitCoroutine(UiState.IdleState)
                                    // The server token is copied into the cached info before
                                    // saving. Nothing is saved unless the IM login succeeds.
                                    userCacheInfoVo.token = it.data.token
                                    userCacheInfoVo.saveUserInfo(true)
                                    MainAct.start()
                                }

                                override fun onError(errorCode: Int) {
                                    // IM登录失败
                                    uiState.emitCoroutine(UiState.IdleState)
                                    // The error code is appended with no separator, so code 7
                                    // shows the login_error text directly followed by "7".
                                    toastLong(StringResources.getString(com.pelratix.zhiu.main.R.string.login_error) + errorCode)
                                }
                            })
                    } ?: run {
                        // A response that is not a new user but has no userCacheInfoVo resets the
                        // state and shows the generic error.
                        uiState.emitCoroutine(UiState.IdleState)
                        toastResShort(R.string.sys_error)
                    }
                }
            }
        )
    }
}

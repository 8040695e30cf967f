/*
 * Drives third-party sign-in through Snapchat Login Kit and Facebook Login, and hands each
 * provider's identity to the inherited login call tagged with a LoginType. For Snapchat,
 * initSnapLogin starts the provider's login flow; once that reports success, snapLogin fetches
 * user data and pulls an external id and a token from it. For Facebook, loginWithFacebook
 * registers a callback on the shared LoginManager against this view model's fbCallbackManager and
 * reads the current access token and profile on success. Failures show a toast, except Facebook
 * errors, which push a ShowToast onto the UI state flow.
 */
package com.pelratix.zhiu.main.ui.login.vm

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.snap.loginkit.LoginResultCallback
import com.snap.loginkit.SnapLoginProvider
import com.snap.loginkit.UserDataResultCallback
import com.snap.loginkit.BitmojiQuery
import com.snap.loginkit.UserDataQuery
import com.snap.loginkit.exceptions.LoginException
import com.snap.loginkit.exceptions.UserDataException
import com.snap.loginkit.models.UserDataResult
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.R
import app.application.BaseApplication
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.tools.runTask
import com.pelratix.zhiu.main.data.LoginType
import com.pelratix.zhiu.main.ui.login.base.LoginBaseViewModel
import auth.ChatListEventHolder

/**
 * Open, generic over ChatListEventHolder, so subclasses reuse both sign-in flows and the base
 * login handling.
 */
open class LoginViewModel : LoginBaseViewModel<ChatListEventHolder>() {

    //region top

    private val snapLoginClient by lazy {
        SnapLoginProvider.get(BaseApplication.instance.applicationContext)
    }
    val fbCallbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * Emits from a coroutine in viewModelScope, so a pending error is dropped if the view model is
     * cleared first.
     */
    private fun loginError(msg: String) {
        uiState.emitCoroutine(UiState.ShowToast(msg))
    }

    //endregion

    //region click

    private fun snapLogin() {
        val queryParams =
            BitmojiQuery.newBuilder()
                .withAvatarId()
                .withTwoDAvatarUrl()
                .build()
        // The query builder takes queryParams at withBitmoji(queryParams), so the parameters must
        // be built first.
        val query =
            UserDataQuery.newBuilder()
                .withDisplayName()
                .withExternalId()
                .withIdToken()
                .withBitmoji(queryParams)
                .build()

        snapLoginClient.fetchUserData(query, object : UserDataResultCallback {
            override fun onFailure(e: UserDataException) {
                toastResShort(R.string.sys_error)
                LogTool.logForce(className, "UserDataResultCallback", "onFailure", e)
            }

            // The response is nullable at two levels; the externalId is required and is passed as
            // both identifying arguments to login, while a missing token becomes an empty string.
            override fun onSuccess(e: UserDataResult) {
                LogTool.logTrace(className, e)
                val response = e.data?.meData
                val externalId = response?.externalId
                val token = response?.idToken
                LogTool.logTrace(className, token)
                if (externalId != null)
                    login(LoginType.SnapChatLogin, externalId, externalId, token ?: "")
                else
                    toastResShort(R.string.sys_error)
            }

        })
    }

    /**
     * The stored login state is only logged and does not gate the flow, so the provider login is
     * always started.
     */
    fun initSnapLogin() {
        // Determine whether we have already logged in or not
        runTask {
            val isLoggedIn = snapLoginClient.isUserLoggedIn()
            LogTool.logTrace(className, isLoggedIn)
        }

        // Make the login call to Snapchat
        snapLoginClient.startTokenGrant(object :
            LoginResultCallback {
            // The access token itself is only logged; the identity sent to the server comes from
            // the user-data query in snapLogin.
            override fun onSuccess(accessToken: String) {
                LogTool.logTrace(className, "LoginResultCallback", "onSuccess", "accessToken", accessToken)
                snapLogin()
            }

            override fun onFailure(e: LoginException) {
                toastResShort(R.string.sys_error)
                LogTool.logForce(className, "LoginResultCallback", "onFailure",e.statusCode, e.toString(), e)
            }

            override fun onStart() {
                LogTool.logTrace(className, "LoginResultCallback", "onStart")
            }
        })
    }

    /**
     * Because snapLoginClient is lazy, this call creates the client here if neither Snapchat flow
     * ever touched it.
     */
    override fun onCleared() {
        super.onCleared()
        snapLoginClient.clearToken()
    }

    /**
     * FB 直接發起登入
     */
    fun loginWithFacebook() {
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().registerCallback(
            fbCallbackManager,
            object : FacebookCallback<LoginResult> {

                override fun onError(e: FacebookException) {
                    LogTool.logForce(className, "fbCallbackManager", "onError", e)
                    // Facebook errors without a message fall back to a fixed text so the error
                    // state never carries null.
                    loginError(e.message ?: "Facebook Login Fail")
                }

                override fun onSuccess(result: LoginResult) {
                    LogTool.logTrace(className, "fbCallbackManager", "onSuccess", result)
                    LogTool.logTrace(className, "fbCallbackManager", "onSuccess", result.authenticationToken?.token)

                    // token123 comes from the SDK's current AccessToken, while token456 and
                    // token789 come from the LoginResult and are only read for comparison or
                    // logging.
                    val token = AccessToken.getCurrentAccessToken()
                    val profile = Profile.getCurrentProfile()
                    val token123 = token?.token
                    val token456 = result.accessToken.token
                    val token789 = result.authenticationToken?.token
                    LogTool.logTrace(className, "fbCallbackManager", "onSuccess", profile?.name, token123 == token789)
                    LogTool.logTrace(className, "fbCallbackManager", "onSuccess", "token123", token123, result.accessToken.userId)
                    // Login needs token123; the profile value falls back to an empty string when
                    // no current profile is loaded.
                    if (token123 != null)
                        login(LoginType.FacebookLogin, token123, result.accessToken.userId, profile?.name ?: "")
                    else
                        toastResShort(R.string.sys_error)
                }

                // A cancelled login only logs and leaves the UI state unchanged.
                override fun onCancel() {
                    LogTool.logForce(className, "fbCallbackManager", "onCancel")
                }
            },
        )
    }

    //endregion

}

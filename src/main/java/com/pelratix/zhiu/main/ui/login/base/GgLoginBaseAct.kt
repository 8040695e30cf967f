/*
 * Runs Google One Tap sign-in for an MVI login screen and hands the resulting Google ID token to
 * the view model. init builds the sign-in client and request. startOneTapSignIn asks Play services
 * for a pending intent and launches it through the launcher created at construction. The
 * launcher's callback reads the credential and calls vm.login, or shows the generic sys_error
 * toast. startOneTapSignIn and the callback both use the lateinit fields, so init must have run
 * before either of them.
 */
package com.pelratix.zhiu.main.ui.login.base

import app.activity.result.launchIntentSender
import com.pelratix.zhiu.base.tools.LogTool
import app.activity.result.registerIntentSender
import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.tools.tryCatch
import com.pelratix.zhiu.main.data.LoginType

abstract class GgLoginBaseAct<VB : ViewBinding, VM : LoginBaseViewModel<I>, I : MviIntent>(
    vMCls: Class<VM>,
    @StringRes titleRes: Int = R.string.empty,
    private val needLogin: Boolean = false,
    private val showTopBar: Boolean = true
) : MviAct<VB, VM, I>(vMCls, titleRes, needLogin, showTopBar) {
    private lateinit var oneTapClient: SignInClient
    private lateinit var signInRequest: BeginSignInRequest

    /**
     * The launcher is a property initializer, so it exists from construction onward, before init
     * or any sign-in call can need it.
     */
    private val signInLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerIntentSender { result ->
            LogTool.logTrace(className, "loginResultHandler", result?.resultCode ?: -1)
            // Any outcome other than RESULT_OK ends in the same sys_error toast, including a null
            // result or the user dismissing the sheet.
            if (result != null && result.resultCode == Activity.RESULT_OK) tryCatch({
                result.data.let {
                    // getSignInCredentialFromIntent throws when the intent holds no valid
                    // credential, and tryCatch's second block turns that into the toast.
                    val credential = oneTapClient.getSignInCredentialFromIntent(it)
                    val idToken = credential.googleIdToken
                    val displayName = credential.displayName
                    val oauthuserId = credential.id
                    // The ID token is a credential and is kept out of the logs
                    LogTool.logTrace(className, displayName, oauthuserId)
                    when {
                        idToken != null -> {
                            // A missing display name is sent as an empty string. Whether this
                            // becomes a login or an account binding depends on vm.authMode.
                            viewModel.login(LoginType.GoogleLogin, idToken, oauthuserId, displayName ?: "")
                        }
                        else -> toastResShort(R.string.sys_error)
                    }
                }
            }, {
                toastResShort(R.string.sys_error)
            })
            else toastResShort(R.string.sys_error)
        }

    override fun shouldShowTitleBar(): Boolean {
        return showTopBar
    }

    /**
     * 请求 Google 一键登录输入页面
     */
    fun startOneTapSignIn() {
        // Listeners registered with this activity are scoped to it. Failure, for example when no
        // usable Google account is on the device, shows the error toast.
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(this) { result ->
                tryCatch({
                    // If launching the intent sender throws, the error is only logged and the user
                    // sees no toast.
                    signInLauncher.launchIntentSender(result.pendingIntent.intentSender)
                }, {
                    LogTool.logForce(className, "Couldn't start One Tap UI: ${it.localizedMessage}")
                })
            }
            .addOnFailureListener(this) { e ->
                LogTool.logInfo(className, e.localizedMessage)
                toastResShort(R.string.sys_error)
            }
    }


    /**
     * The event bus is on only for screens built with needLogin set to true.
     */
    override fun isEventBusEnabled(): Boolean {
        return needLogin
    }

    /**
     * 初始化一键登录Client，并设置初始化信息
     */
    override fun init() {
        // The base init runs first, so the base screen setup is finished before the sign-in client
        // is created.
        super.init()
        initOneTapClient()
    }

    /**
     * Calling this again replaces both the client and the request.
     */
    fun initOneTapClient() {
        oneTapClient = Identity.getSignInClient(this)
        signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId("YOUR_GOOGLE_SERVER_CLIENT_ID")
                    // Show all accounts, not only those used to sign in before.
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            // Automatically sign in when exactly one credential is retrieved.
            .setAutoSelectEnabled(true)
            .build()
    }
}

/*
 * Decides where the app goes at launch. A logged-in user with an "ext" extra goes straight to
 * MainAct with the "ext" string. A kicked-off user sees a message dialog leading to LoginAct.
 * Everyone else waits one second and then goes to MainAct or LoginAct depending on login state.
 * While logged in, the screen also refreshes user info from the server and tags crash reports with
 * the token. initListener installs a back callback that sends the task to the background;
 * onDestroy removes it again.
 */
package com.pelratix.zhiu.main.ui.login.actvity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.longan.intentExtras
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.bugly.crashreport.CrashReport
import com.pelratix.zhiu.base.extension.countDown
import com.pelratix.zhiu.base.extension.formatNow
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.api.ApiServices.apiService
import com.pelratix.zhiu.biz.base.BizAct
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.biz.tools.saveUserInfo
import com.pelratix.zhiu.main.databinding.ActivitySplashBinding
import com.pelratix.zhiu.main.ui.main.activity.MainAct

@Route(path = "/main/activity/main_splash")
class SplashAct : BizAct<ActivitySplashBinding>(showTitleBar = false) {

    /**
     * Both kick-off values come from intent extras; the false default means a normal launch takes
     * the countdown path.
     */
    private val isKickOffLine by intentExtras("IS_KICK_OFF_LINE", false)
    private val kickOffLineMsg by intentExtras("KICK_OFF_LINE_MSG", "")

    override fun init() {
        super.init()
    }

    override fun initView() {
        if (UserStore.isLoggedIn) {
            // getString without a default returns null when the key is absent, so only a launch
            // carrying an "ext" extra takes this branch.
            val fcmPushExt = intent.extras?.getString("ext")
            if (fcmPushExt != null) {
                LogTool.logTrace(className, "fcmPushJson", fcmPushExt)
                MainAct.start(fcmPushExt)
                // Returning here skips the bar setup, the user-info refresh and the countdown
                // below.
                return
            }
        }

        ImmersionBar.with(this, false)
            .run {
                hideBar(BarHide.FLAG_HIDE_BAR)
                transparentNavigationBar()
                fitsSystemWindows(false)
                init()
            }
        if (UserStore.isLoggedIn) {
            // The result is saved only on success, and routing below does not wait for this
            // request.
            apiService.getMemberUser2(token).zhiuHttpCoroutine(
                onSuccess = {
                    it.data.saveUserInfo()
                }
            )
        }


        if (isKickOffLine) {
            fetchKickOffLineInfo()
        } else {
            // The one-second wait runs on lifecycleScope, tying it to this activity's lifecycle
            // before routeNext is called.
            lifecycleScope.countDown(
                total = 1,
                onCompletion = {
                    routeNext()
                }
            )
        }

    }

    /**
     * Kept so onDestroy can detach the callback from the dispatcher.
     */
    private var backCallback: OnBackPressedCallback? = null


    override fun onDestroy() {
        super.onDestroy()
        backCallback?.remove()
        backCallback = null
    }

    override fun initData(bundle: Bundle?) {
        // Seeds the stored time with the current HH:mm:ss only when it is blank, so later launches
        // keep the first value.
        if (UserStore.fakerVipCountDownTimeing.isBlank()) {
            UserStore.fakerVipCountDownTimeing = "HH:mm:ss".formatNow()
        }
        if (UserStore.isLoggedIn) {
            // Attaches the token as "idCode" user data to Bugly crash reports.
            CrashReport.putUserData(this, "idCode", token)
        }
    }

    override fun initListener() {
        /**
         * 不管是什么地方返回到splash就直接 moveTaskToBack(true)
         */
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // moveTaskToBack(true) moves the whole task behind others instead of finishing
                // this activity.
                moveTaskToBack(true)
            }
        }.also {
            onBackPressedDispatcher.addCallback(this, it)
        }
    }

    private fun routeNext() {
        routeToMainOrLogin()
    }

    private fun routeToMainOrLogin() {
        // Login state is read again when the countdown ends, not when initView ran.
        if (UserStore.isLoggedIn) {
            MainAct.start()
        } else {
            LoginAct.navigateToLogin()
        }
    }

    private fun fetchKickOffLineInfo() {
        // The confirm button is the only way forward, to LoginAct. The dialog shows the intent's
        // message, which is empty if none was sent.
        DialogTool.showSingleButtonDialog(
            content = kickOffLineMsg,
            onConfirm = {
                LoginAct.navigateToLogin()
            }
        )
    }

}

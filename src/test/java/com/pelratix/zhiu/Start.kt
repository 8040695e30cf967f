package com.pelratix.zhiu

import android.content.Intent
import android.content.pm.ProviderInfo
import android.view.ViewGroup
import com.pelratix.zhiu.im.tuikit.IMBusinessService
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.login.actvity.LoginAct
import com.pelratix.zhiu.main.ui.login.actvity.SplashAct
import com.pelratix.zhiu.main.ui.main.activity.MainAct
import org.junit.Test

/**
 * The program's start (README: `mvn -B test -Dtest=Start`): the runner starts the backend stand-in, then the app
 * starts from its launcher activity under Robolectric; a PNG of each screen it reaches goes to target/screens.
 * Signed out it reaches the sign-in screen; signed in as a seed user, the main screen and each of its tabs.
 */
class Start : AppTest() {
    @Test
    fun start() {
        // The manifest's provider, which Android creates at process start (Robolectric doesn't).
        IMBusinessService().attachInfo(app, ProviderInfo().apply { authority = "com.pelratix.zhiu.IMBusinessService" })
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashAct::class.java)
        screenshot(launch(SplashAct::class.java, launcher), "1-splash")
        settle(2_000)
        val login = next(LoginAct::class.java)
        settle(2_000)
        screenshot(login, "2-sign-in")
        signIn()
        launch(SplashAct::class.java, launcher)
        val main = next(MainAct::class.java)
        settle(2_000)
        val tabs = main.findViewById<ViewGroup>(R.id.main_bnv)
        for (i in 0 until tabs.childCount) {
            tabs.getChildAt(i).performClick()
            settle(2_000)
            screenshot(main, "${3 + i}-main-tab-${i + 1}")
        }
    }
}

package com.pelratix.zhiu.start

import android.content.Intent
import android.view.View
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.main.ui.login.actvity.LoginAct
import com.pelratix.zhiu.main.ui.login.actvity.SplashAct
import com.pelratix.zhiu.main.ui.main.activity.MainAct
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 1: the launcher opens the sign-in screen, the main screen for a signed-in user, or the kick-off dialog. */
class StartTest : AppTest() {
    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashAct::class.java)

    @Test
    fun signedOutStartOpensSignIn() {
        assertFalse(UserStore.isLoggedIn)
        launch(SplashAct::class.java, launcher())
        next(LoginAct::class.java)
    }

    @Test
    fun signedInStartOpensMainScreen() {
        signIn()
        launch(SplashAct::class.java, launcher())
        val main = next(MainAct::class.java)
        assertTrue(UserStore.isLoggedIn)
        screenshot(main, "start-main")
    }

    /** A session the server refuses (HTTP 401) signs the user out: the splash shows why, then the sign-in screen. */
    @Test
    fun refusedSessionShowsTheKickOffDialogThenSignIn() {
        signIn()
        UserStore.token = "expired"
        launch(SplashAct::class.java, launcher())
        val kicked = next(SplashAct::class.java)
        val message = app.getString(com.pelratix.zhiu.biz.R.string.token_failure)
        waitUntil("the kick-off message") { message in shownTexts(kicked) }
        assertFalse(UserStore.isLoggedIn)
        kicked.window.decorView.findViewById<View>(R.id.submit).performClick()
        next(LoginAct::class.java)
    }

    /** Extras without a push payload ("ext") take the normal start, which checks the session. */
    @Test
    fun startWithExtrasButNoPushStillChecksTheSession() {
        signIn()
        UserStore.token = "expired"
        launch(SplashAct::class.java, launcher().putExtra("from", "notification"))
        next(SplashAct::class.java)
        assertFalse(UserStore.isLoggedIn)
    }
}

package com.pelratix.zhiu.biz

import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.wallet.ui.WalletAct
import org.junit.Test

class CrashHandlerTest : AppTest() {
    /** Job 42: an uncaught exception is handed to the app's crash callback, which shows the one-button crash dialog over the top screen. */
    @Test
    fun uncaughtExceptionShowsTheCrashDialog() {
        signIn(SEED_MAN)
        val screen = launch(WalletAct::class.java)
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        waitUntil("the crash dialog") { shownTexts(screen).containsAll(listOf(app.getString(R.string.crash_msg), app.getString(R.string.confirm))) }
    }
}

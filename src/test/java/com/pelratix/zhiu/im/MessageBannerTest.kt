package com.pelratix.zhiu.im

import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.im.tuikit.component.floatview.MessageNotificationManager
import com.pelratix.zhiu.wallet.ui.WalletAct
import com.pelratix.zhiu.biz.tools.logoutIm
import org.junit.After
import org.junit.Test

class MessageBannerTest : AppTest() {
    @After fun endImSession() = logoutIm() // the IM session would outlive the test (one process per test on a device)

    /** Job 35: another user's message drops a banner (sender's name, text, reply) over the screen in front. */
    @Test
    fun newMessageShowsABanner() {
        MessageNotificationManager.instance = null // a fresh process: an earlier test's chat screen left the banner disabled
        val me = imLogin("fajar@standin.test")
        val screen = launch(WalletAct::class.java)
        relaySend("100005", me, "Are you surfing today?")
        waitUntil("the banner") { shownTexts(screen).containsAll(listOf("Are you surfing today?", "Eka", "Reply")) }
    }
}

package com.pelratix.zhiu.im

import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.im.ui.activity.C2CChatActivity
import com.pelratix.zhiu.wallet.ui.WalletAct
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageBannerTest : AppTest() {
    /** Job 35: another user's message drops a banner (sender, text) over the screen in front; a tap opens the chat. */
    @Test
    fun newMessageShowsABannerThatOpensTheChat() {
        val me = imLogin("fajar@standin.test")
        val screen = launch(WalletAct::class.java)
        relaySend("100005", me, "Are you surfing today?")
        waitUntil("the banner") { "Are you surfing today?" in shownTexts(screen) }
        val banner = screen.window.decorView.findViewById<android.view.View>(R.id.reply_btn)
        banner.performClick()
        val chat = next(C2CChatActivity::class.java)
        assertEquals("100005", chat.intent.getStringExtra("chatId"))
    }
}

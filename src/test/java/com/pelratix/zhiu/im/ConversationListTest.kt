/*
 * Drives the main screen's messages tab against the IM relay: each test logs a fresh user into IM,
 * opens the tab, has the relay deliver texts from seeded senders, and waits for the conversation
 * rows and the tab's unread badge. One test opens the chat from a row; the other clears unread
 * through the title's action and its confirmation dialog. IM is logged out after each test.
 */
package com.pelratix.zhiu.im

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.tools.logoutIm
import com.pelratix.zhiu.im.ui.activity.C2CChatActivity
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.main.activity.MainAct
import com.pelratix.zhiu.social.all
import com.pelratix.zhiu.social.freshUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Job 30: the messages tab's conversation list, with the tab's unread badge (job 7). */
@Config(qualifiers = "h1200dp")
class ConversationListTest : AppTest() {
    @After fun endImSession() = logoutIm()

    /**
     * Depth-first search for the first shown TextView whose text is exactly [text]; it gives null
     * when none matches, so a caller's !! fails the test at that point.
     */
    private fun shownTextView(v: View, text: String): TextView? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shownTextView(v.getChildAt(it), text) }
        else -> null
    }

    private fun messagesTab(): Pair<MainAct, TextView> {
        val main = launch(MainAct::class.java)
        // The third bottom-navigation child is taken as the messages tab, and the badge is looked
        // up only inside it; single() fails if the tab holds anything but exactly one.
        val tab = main.findViewById<ViewGroup>(R.id.main_bnv).getChildAt(2)
        tab.performClick()
        return main to all(tab, R.id.item_main_tab_tv_msg).single() as TextView
    }

    @Test
    fun receivedMessageShowsInTheListAndBadgeAndOpensTheChat() {
        val me = imLogin { freshUser(sex = 1) } // a new user, logged into IM as the sign-in screens do
        val (main, badge) = messagesTab()
        relaySend("100006", me, "Hi from the relay")
        waitUntil("the conversation under the sender's name, and the badge") { shownTexts(main).containsAll(listOf("Hi from the relay", "Fajar")) && badge.isShown && badge.text.toString() == "1" }
        (shownTextView(main.window.decorView, "Hi from the relay")!!.parent.parent as View).performClick()
        // The opened chat's title must be the sender's name that the row showed.
        assertEquals("Fajar", next(C2CChatActivity::class.java).chatFragment.chatView.titleBar.middleTitle.text.toString())
    }

    /** The title's clear-unread action, once confirmed, marks everything read and the badge goes. */
    @Test
    fun clearUnreadMarksAllReadAndHidesTheBadge() {
        val me = imLogin { freshUser(sex = 1) }
        val (main, badge) = messagesTab()
        relaySend("100006", me, "One")
        relaySend("100004", me, "Two")
        // Two different senders make two unread conversations, so the badge must read 2.
        waitUntil("the badge") { badge.isShown && badge.text.toString() == "2" }
        shownTextView(main.window.decorView, "Clear unread")!!.performClick()
        waitUntil("the confirmation") { all(main.window.decorView, R.id.dialog_center_2_right).any { it.isShown } }
        all(main.window.decorView, R.id.dialog_center_2_right).first { it.isShown }.performClick()
        waitUntil("the badge to go") { !badge.isShown }
    }
}

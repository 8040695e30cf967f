package com.pelratix.zhiu.social

import android.view.View
import android.widget.TextView
import com.pelratix.zhiu.AppRunner
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.tools.logoutIm
import com.pelratix.zhiu.im.ui.activity.C2CChatActivity
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.matching.activity.MatchingSucceedAct
import com.pelratix.zhiu.main.ui.matching.activity.RandomMatchingAct
import net.lanrorel.mojito.DataWrapUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MatchingTest : AppTest() {
    private val state get() = AppRunner.server.state

    @After fun endImSession() = logoutIm() // greeting opens the chat, whose IM session would outlive the test

    private fun matching(matchesLeft: Int): Pair<String, RandomMatchingAct> {
        val me = freshUser(sex = 2).basicInfoVo.idcode
        state.need(me).matchesLeft = matchesLeft
        val act = launch(RandomMatchingAct::class.java)
        waitUntil("the matches left") { act.viewModel.matchCount == matchesLeft && act.findViewById<TextView>(R.id.residue_degree).text.contains("$matchesLeft") }
        return me to act
    }

    /** Job 23: a match found after the countdown opens the success page; saying hi there greets her and opens the chat. */
    @Test
    fun matchThenSayHi() {
        val (me, act) = matching(3)
        act.findViewById<View>(R.id.submit).performClick()
        val succeed = next(MatchingSucceedAct::class.java, timeoutMs = 40_000)
        assertEquals(2, state.need(me).matchesLeft)
        val her = succeed.viewModel.targetUserInfo!!.basicInfoVo
        waitUntil("her name") { her.nickName in shownTexts(succeed) }
        succeed.findViewById<View>(R.id.say_hi_btn).performClick()
        next(C2CChatActivity::class.java)
        assert(state.greets.any { it.from == me && it.to == her.idcode })
    }

    /** Job 23: a match who has only private photos shows them blurred on the success page's viewer, as any private photo. */
    @Test
    fun privatePhotosOfAMatchStayBlurred() {
        freshUser(sex = 2)
        MatchingSucceedAct.start(UserInfoModel(privateAlbumlist = listOf(UserInfoMedia(ossPath = "/album/private-1.jpg"))))
        val succeed = next(MatchingSucceedAct::class.java)
        waitUntil("the photo") { succeed.findViewById<View>(R.id.photo) != null }
        succeed.findViewById<View>(R.id.photo).performClick()
        waitUntil("the viewer") { DataWrapUtil.get() != null }
        assertTrue(DataWrapUtil.get()!!.originImageUrls!!.single().contains("/blur/"))
    }

    /** With no matches left the button does nothing: no countdown, no match request. */
    @Test
    fun noMatchesLeftStartsNothing() {
        val (me, act) = matching(0)
        act.findViewById<View>(R.id.submit).performClick()
        assertEquals(false, act.viewModel.matching)
        assertEquals(0.5f, act.findViewById<View>(R.id.submit).alpha)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(0, state.need(me).matchesLeft)
    }
}

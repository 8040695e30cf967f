package com.pelratix.zhiu.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.pelratix.zhiu.AppRunner
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.data.entity.main.DynamicBlockingPost
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.im.ui.activity.FriendAddAct
import com.pelratix.zhiu.main.ui.main.activity.LevelAct
import com.pelratix.zhiu.main.ui.main.activity.MainAct
import com.pelratix.zhiu.main.ui.main.activity.MainPageAct
import com.pelratix.zhiu.main.ui.matching.activity.RandomMatchingAct
import com.pelratix.zhiu.main.ui.rank.activity.RankAct
import com.pelratix.zhiu.main.ui.setting.activity.AuthenticationAct
import com.pelratix.zhiu.social.all
import com.pelratix.zhiu.social.freshUser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The main screen's tabs (job 7), the home page (job 8) and the task hall tab (job 41). */
@Config(qualifiers = "h1200dp")
class MainTest : AppTest() {
    private fun tab(main: MainAct, index: Int) = main.findViewById<ViewGroup>(R.id.main_bnv).getChildAt(index).performClick()

    private fun texts(v: View, id: Int) = all(v, id).filter { it.isShown }.map { (it as TextView).text.toString() }

    /** Job 7: the tabs switch the pages; a man's daily say-hello dialog (after the version check) greets the users it lists. */
    @Test
    fun tabsSwitchPagesAndDailySayHelloGreetsTheListedUsers() {
        repeat(2) { freshUser(sex = 1, save = false) }
        val me = freshUser(sex = 2).basicInfoVo.idcode
        // the greetings also go out as IM messages: blocking the seed users keeps them out of later tests' inboxes
        (100001..100006).forEach { runBlocking { ApiServices.apiService.blockingFriendsShow(DynamicBlockingPost("$it", me)).first() } }
        val main = launch(MainAct::class.java)
        assertTrue(shownTexts(main).containsAll(listOf("Home", "Posts", "Messages", "Tasks", "Me")))
        waitUntil("the say-hello dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val names = texts(dialog.window!!.decorView, R.id.name)
        assertTrue(names.isNotEmpty())
        dialog.findViewById<View>(R.id.dialog_daily_submit).performClick()
        waitUntil("the dialog to close") { !dialog.isShowing }
        val state = AppRunner.server.state
        assertEquals(names.toSet(), state.greets.filter { it.from == me }.map { state.users.getValue(it.to).nickName }.toSet())
        tab(main, 4)
        assertEquals(4, main.findViewById<ViewPager2>(R.id.main_vp).currentItem)
        waitUntil("the me page's id") { me in shownTexts(main) }
    }

    /** Job 7: a newer version offers an update; skipping it goes on to the daily say-hello dialog. */
    @Test
    fun newerVersionOffersUpdateThenSayHello() {
        freshUser(sex = 2)
        val state = AppRunner.server.state
        state.appVersion = "9.9.0" to "Faster chats"
        val main = try {
            launch(MainAct::class.java).also { m -> waitUntil("the update offer") { "Faster chats" in shownTexts(m) } }
        } finally { state.appVersion = "1.4.0" to "" }
        assertNull(ShadowDialog.getLatestDialog())
        all(main.window.decorView, R.id.skip).single { it.isShown }.performClick()
        waitUntil("the say-hello dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /** Job 7: an offline push's payload opens its native route. */
    @Test
    fun offlinePushOpensItsRoute() {
        signIn(SEED_WOMAN)
        launch(MainAct::class.java, Intent(app, MainAct::class.java).putExtra("offline_push_json", """{"type":1,"link":"/main/activity/Level_Act","data":{"from":"push"}}"""))
        next(LevelAct::class.java)
    }

    /** Job 8: the recommend tab lists the backend's recommended users (a tap opens the user's page), the following tab the users one follows. */
    @Test
    fun homeListsRecommendedAndFollowedUsers() {
        val me = freshUser(sex = 2).basicInfoVo.idcode
        runBlocking { ApiServices.apiService.dynamicAttention(RequestBodyFactory.mapToRequestBody(mapOf("toIdCode" to "100003", "focusStatus" to "true"))).first() }
        val served = runBlocking { ApiServices.apiService.getMemberList(me, 1, 30).first()!!.data!!.map { it!!.nickName } }
        val main = launch(MainAct::class.java)
        waitUntil("the recommended users") { texts(main.window.decorView, R.id.item_recommend_name).take(2) == served.take(2) }
        all(main.window.decorView, R.id.item_recommend_root).first { it.isShown }.performClick()
        next(MainPageAct::class.java)
        textView(main.findViewById(R.id.home_mi), "Following")!!.performClick()
        waitUntil("the followed user") { all(main.window.decorView, R.id.recommend_rv).any { texts(it, R.id.item_recommend_name) == listOf("Citra") } }
    }

    /** Job 8: a man's home page opens add-friend, rank and random matching, with no real-name banner. */
    @Test
    fun homeEntriesOpenAddFriendRankAndRandomMatching() {
        signIn(SEED_MAN)
        val main = launch(MainAct::class.java)
        main.findViewById<View>(R.id.home_search_root).performClick()
        next(FriendAddAct::class.java)
        main.findViewById<View>(R.id.home_rank).performClick()
        next(RankAct::class.java)
        val matching = main.findViewById<View>(R.id.random_matching_view)
        assertTrue(matching.isShown)
        assertFalse(main.findViewById<View>(R.id.go_authentication).isShown) // the real-name banner is for women
        matching.performClick()
        next(RandomMatchingAct::class.java)
    }

    /** Job 8: a woman without the real-person check gets the banner (leading to the check), and no random matching. */
    @Test
    fun unverifiedWomanGetsTheRealNameBanner() {
        signIn("citra@standin.test")
        val main = launch(MainAct::class.java)
        val banner = main.findViewById<View>(R.id.go_authentication)
        waitUntil("the real-name banner") { banner.isShown }
        assertFalse(main.findViewById<View>(R.id.random_matching_view).isShown)
        banner.performClick()
        next(AuthenticationAct::class.java)
        main.findViewById<View>(R.id.close).performClick()
        assertFalse(banner.isShown)
    }

    /** Job 41: the task hall tab loads the task page and shows it once loaded. */
    @Test
    fun taskHallTabLoadsTheTaskPage() {
        signIn(SEED_WOMAN)
        val main = launch(MainAct::class.java)
        tab(main, 3)
        fun webs(v: View): List<WebView> = if (v is WebView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webs(g.getChildAt(it)) } } ?: emptyList()
        waitUntil("the task page") { webs(main.window.decorView).any { shadowOf(it).lastLoadedUrl == RouteUrls.taskUrl } }
        // Once loaded, the page shows instead of the loading state that its start brought up.
        val web = webs(main.window.decorView).single { shadowOf(it).lastLoadedUrl == RouteUrls.taskUrl }
        shadowOf(web).webViewClient.onPageStarted(web, RouteUrls.taskUrl, null)
        assertFalse(web.isShown)
        shadowOf(web).webViewClient.onPageFinished(web, RouteUrls.taskUrl)
        assertTrue(web.isShown)
    }
}

package com.pelratix.zhiu.main

import android.app.Activity
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.tools.saveUserInfo
import com.pelratix.zhiu.main.ui.dynamic.activity.DynamicManageAct
import com.pelratix.zhiu.main.ui.guard.activity.MyGuardAct
import com.pelratix.zhiu.main.ui.main.activity.AccountSafetyAct
import com.pelratix.zhiu.main.ui.main.activity.LevelAct
import com.pelratix.zhiu.main.ui.main.activity.MainAct
import com.pelratix.zhiu.main.ui.main.activity.MainPageAct
import com.pelratix.zhiu.main.ui.main.activity.WhoSeenMeAct
import com.pelratix.zhiu.main.ui.setting.activity.ChatSetAct
import com.pelratix.zhiu.main.ui.setting.activity.SysSetAct
import com.pelratix.zhiu.social.all
import com.pelratix.zhiu.social.freshUser
import com.pelratix.zhiu.wallet.ui.WalletAct
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The me tab (job 9), who saw me (job 20) and the level page (job 21). */
@Config(qualifiers = "h1200dp")
class MineTest : AppTest() {
    private fun meTab(): MainAct = launch(MainAct::class.java).also { it.findViewById<ViewGroup>(R.id.main_bnv).getChildAt(4).performClick() }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Job 9: the me tab shows the backend's counts and balances; a tap on the ID copies it. */
    @Test
    fun meTabShowsCountsAndBalancesAndCopiesTheId() {
        val id = signIn(SEED_MAN).basicInfoVo.idcode
        val counts = runBlocking { ApiServices.apiService.getListCount(id).first()!!.data!! }
        val main = meTab()
        waitUntil("the counts and balances") { text(main, R.id.mine_wallet_diamond_count) == "3.0k" && text(main, R.id.mine_fans_count_tv) == "${counts.fansCount}" }
        assertEquals("${counts.starCount}", text(main, R.id.mine_attention_count_tv))
        assertEquals("${counts.friendCount}", text(main, R.id.mine_friend_count_tv))
        main.findViewById<View>(R.id.mine_id_root).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        waitUntil("the copied id") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == id }
    }

    /** Job 9: a man's menu rows and entries open level, account safety, settings, guard, who saw me, my posts and wallet. */
    @Test
    fun meMenuOpensItsScreens() {
        signIn(SEED_MAN)
        val main = meTab()
        for ((row, screen) in listOf("My level" to LevelAct::class.java, "Account security" to AccountSafetyAct::class.java, "Settings" to SysSetAct::class.java)) {
            (textView(main.window.decorView, row)!!.parent as View).performClick()
            next(screen)
        }
        for ((view, screen) in listOf(R.id.mine_set_chat_setting to MyGuardAct::class.java, R.id.mine_visitor_btn to WhoSeenMeAct::class.java,
                R.id.mine_set_dynamic to DynamicManageAct::class.java, R.id.mine_wallet to WalletAct::class.java)) {
            main.findViewById<View>(view).performClick()
            next(screen)
        }
    }

    /** Job 9: for a woman the guard entry is the chat settings entry. */
    @Test
    fun womansEntryOpensChatSettings() {
        signIn(SEED_WOMAN)
        val main = meTab()
        assertEquals("Chat settings", text(main, R.id.mine_set_chat_setting_tv))
        main.findViewById<View>(R.id.mine_set_chat_setting).performClick()
        next(ChatSetAct::class.java)
    }

    /** [owner] (registered, not signed in) gets a profile visit from a new user named [visitor], then signs in. */
    private fun visitedBy(owner: UserInfoModel, visitor: String) {
        freshUser(sex = 2, name = visitor)
        runBlocking { ApiServices.apiService.getMemberUser2(owner.basicInfoVo.idcode).first() }
        owner.saveUserInfo(login = true)
    }

    private fun visitorRow(a: Activity, name: String): View? =
        all(a.window.decorView, R.id.item_recommend_name).firstOrNull { it.isShown && (it as TextView).text.toString() == name }?.parent as View?

    /** Job 9: with visitors, the me tab shows the newest visitor's face in place of the count. */
    @Test
    fun visitorsShowAsTheNewestVisitorsFace() {
        visitedBy(freshUser(sex = 1, save = false), "V" + System.nanoTime() % 10000)
        val main = meTab()
        waitUntil("the visitor's face") { main.findViewById<View>(R.id.mine_visitor_root).isShown && !main.findViewById<View>(R.id.mine_visitor_count_tv).isShown }
    }

    /** Job 20: a woman sees her visitors in the clear and opens their pages. */
    @Test
    fun whoSawMeListsVisitorsOpenToAWoman() {
        val name = "Visitor" + System.nanoTime() % 10000
        visitedBy(freshUser(sex = 1, save = false), name)
        val act = launch(WhoSeenMeAct::class.java)
        waitUntil("the visitor") { visitorRow(act, name) != null }
        assertFalse(act.findViewById<View>(R.id.who_seen_me_unlock).isShown)
        visitorRow(act, name)!!.performClick()
        next(MainPageAct::class.java)
    }

    /** Job 20: for a man without VIP the visitors are blurred: their tip shows and a tap offers VIP instead of the page. */
    @Test
    fun whoSawMeIsLockedForANonVipMan() {
        val name = "Visitor" + System.nanoTime() % 10000
        visitedBy(freshUser(sex = 2, save = false), name)
        val act = launch(WhoSeenMeAct::class.java)
        waitUntil("the visitor") { visitorRow(act, name) != null }
        assertTrue(act.findViewById<View>(R.id.who_seen_me_unlock).isShown)
        assertTrue(all(visitorRow(act, name)!!, R.id.item_recommend_tip).single().isShown)
        visitorRow(act, name)!!.performClick()
        waitUntil("the VIP offer") { all(act.window.decorView, R.id.open_vip_dialog_buy_btn).any { it.isShown } }
    }

    /** Job 21: the level page shows the level and the number of invited users from the backend; its explain dialog the level table. */
    @Test
    fun levelShowsLevelAndInvitedUsers() {
        val me = freshUser(sex = 1, save = false)
        repeat(2) { freshUser(sex = 2, inviter = me.basicInfoVo.idcode, save = false) }
        me.saveUserInfo(login = true)
        val act = launch(LevelAct::class.java)
        waitUntil("the level data") { shownTexts(act).containsAll(listOf(me.basicInfoVo.nickName, "2", "Lv.0")) }
        act.findViewById<View>(R.id.title_bar_right_btn).performClick()
        waitUntil("the level table") { shownTexts(act).containsAll(listOf("Lv.3", "20", "20%")) }
    }
}

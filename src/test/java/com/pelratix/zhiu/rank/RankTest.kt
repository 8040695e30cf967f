package com.pelratix.zhiu.rank

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.rank.activity.RankAct
import com.pelratix.zhiu.main.ui.rank.activity.RankRuleAct
import com.pelratix.zhiu.social.all
import com.pelratix.zhiu.social.freshUser
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test

class RankTest : AppTest() {
    /** Job 22: a man opens the charm rank; its leader (the most diamonds earned) stands first on the podium; the rules show. */
    @Test
    fun charmRankShowsTheTopEarner() {
        signIn(SEED_MAN)
        val leader = runBlocking { ApiServices.apiService.getCharmValueList().first()!!.data!!.rankingList[0].basicUserInfo.nickName }
        val rank = launch(RankAct::class.java)
        waitUntil("the charm leader") { rank.findViewById<TextView>(R.id.rank_1_nick_name)?.text == leader }
        // A man starts on the charm page; its tab reads "Charm".
        val tabs = (rank.findViewById<MagicIndicator>(R.id.rank_mi).navigator as CommonNavigator).adapter
        val tab = tabs.getTitleView(rank, rank.findViewById<ViewPager2>(R.id.rank_vp).currentItem) as ClipPagerTitleView
        assertEquals(rank.getString(R.string.rank_frg_title_charm_rank), tab.text)
        val rule = launch(RankRuleAct::class.java) // the rules button routes through ARouter's "main" group, not built yet
        waitUntil("the rank rules") { rule.getString(R.string.rich_rank_info) in shownTexts(rule) }
    }

    /** A woman sees the wealth rank; following a man below the podium reaches the backend and hides his button. */
    @Test
    fun followFromTheWealthRank() {
        val me = freshUser(sex = 1)
        val rank = launch(RankAct::class.java)
        waitUntil("a follow button") { all(rank.window.decorView, R.id.attention).any { it.isShown } }
        val button = all(rank.window.decorView, R.id.attention).first { it.isShown }
        val name = (button.parent as View).findViewById<TextView>(R.id.self_nick_name).text.toString()
        button.performClick()
        waitUntil("the hidden button") { !button.isShown }
        val stars = runBlocking { ApiServices.apiService.getStarList(me.basicInfoVo.idcode, "1", "50", "").first().string() }
        assertTrue(stars.contains("\"nickName\":\"$name\""))
    }
}

package com.pelratix.zhiu.profile

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.pelratix.zhiu.AppRunner
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.im.ui.activity.C2CChatActivity
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.main.activity.MainPageAct
import com.pelratix.zhiu.social.all
import com.pelratix.zhiu.social.freshUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ProfileTest : AppTest() {
    private val state get() = AppRunner.server.state

    private fun page(idcode: String) = launch(MainPageAct::class.java, Intent(app, MainPageAct::class.java).putExtra("lookIdcode", idcode))

    private fun shown(page: MainPageAct, id: Int) = all(page.window.decorView, id).filter { it.isShown }

    /** A new man holding [diamonds], known to the app as the wallet refresh leaves it. */
    private fun richMan(diamonds: Double): String {
        val me = freshUser(sex = 2).basicInfoVo.idcode
        state.need(me).diamonds = diamonds
        UserStore.updateMemberAccount(MemberAccountRsp(diamondsRecharge = diamonds))
        return me
    }

    /** Job 15: her page shows her name; follow and greet reach the backend and greeting opens the chat. */
    @Test
    fun userPageFollowAndGreet() {
        val name = "Her" + System.nanoTime() % 10000
        val her = freshUser(sex = 1, name = name, save = false).basicInfoVo.idcode
        val me = freshUser(sex = 2).basicInfoVo.idcode
        val page = page(her)
        waitUntil("her page") { name in shownTexts(page) }
        page.findViewById<View>(R.id.main_page_attention_root).performClick()
        waitUntil("the follow") { state.follows(me, her) }
        page.findViewById<View>(R.id.greet_sb_btn).performClick()
        next(C2CChatActivity::class.java)
        assert(state.greets.any { it.from == me && it.to == her })
    }

    /** Her WhatsApp stays hidden behind a lock until the viewer pays diamonds to unlock it. */
    @Test
    fun contactMaskedUntilUnlocked() {
        val her = freshUser(sex = 1, save = false).basicInfoVo.idcode
        state.need(her).whatsapp = "+62811555"
        val me = richMan(200.0)
        val page = page(her)
        waitUntil("the locked contact") { shown(page, R.id.item_personal_data_lock).isNotEmpty() }
        assertFalse("+62811555" in shownTexts(page))
        (shown(page, R.id.item_personal_data_lock)[0].parent as View).performClick()
        waitUntil("the unlock dialog") { shown(page, R.id.diamond_unlock).isNotEmpty() }
        shown(page, R.id.diamond_unlock)[0].performClick()
        waitUntil("the contact shown") { "+62811555" in shownTexts(page) }
        assert(Triple(me, her, "contact") in state.unlocks)
    }

    /** Guarding her with enough diamonds buys the guard: the backend records it and charges its price. */
    @Test
    fun guardPurchase() {
        val her = freshUser(sex = 1, save = false).basicInfoVo.idcode
        val me = richMan(300.0)
        val page = page(her)
        waitUntil("the guard entry") { page.findViewById<View>(R.id.guard_root).isShown }
        page.findViewById<View>(R.id.guard_root).performClick()
        waitUntil("the guard dialog") { shown(page, R.id.submit).isNotEmpty() }
        shown(page, R.id.submit)[0].performClick()
        waitUntil("the guard bought") { state.guards.any { it.first == me && it.second == her } }
        assertEquals(200.0, state.need(me).allDiamonds, 0.0)
    }
}

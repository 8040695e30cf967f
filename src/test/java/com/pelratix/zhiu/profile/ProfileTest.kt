package com.pelratix.zhiu.profile

import android.app.Activity
import android.content.Intent
import android.widget.DatePicker
import android.widget.EditText
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import android.view.View
import android.widget.TextView
import backend.Media
import com.pelratix.zhiu.AppRunner
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.tools.logoutIm
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.im.ui.activity.C2CChatActivity
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityMainPageDetailBinding
import com.pelratix.zhiu.main.ui.main.activity.MainPageAct
import com.pelratix.zhiu.main.ui.main.activity.MainPageDetailAct
import org.junit.Assert.assertTrue
import com.pelratix.zhiu.social.all
import com.pelratix.zhiu.social.freshUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test

class ProfileTest : AppTest() {
    private val state get() = AppRunner.server.state

    @After fun endImSession() = logoutIm() // greeting opens the chat, whose IM session would outlive the test

    private fun page(idcode: String) = launch(MainPageAct::class.java, Intent(app, MainPageAct::class.java).putExtra("lookIdcode", idcode))

    private fun shown(act: Activity, id: Int) = all(act.window.decorView, id).filter { it.isShown }

    /** A new man holding [diamonds], known to the app as the wallet refresh leaves it. */
    private fun richMan(diamonds: Double): String {
        val me = freshUser(sex = 2).basicInfoVo.idcode
        state.need(me).diamonds = diamonds
        UserStore.updateMemberAccount(MemberAccountRsp(diamondsRecharge = diamonds))
        return me
    }

    /** Job 15: her page shows her name and voice intro; follow and greet reach the backend and greeting opens the chat. */
    @Test
    fun userPageFollowAndGreet() {
        val name = "Her" + System.nanoTime() % 10000
        val her = freshUser(sex = 1, name = name, save = false).basicInfoVo.idcode
        state.media += Media(state.nextId(), her, 2, state.avatarPng("album/v-$her.png", 0x888888), 12, state.time(), 1)
        val me = freshUser(sex = 2).basicInfoVo.idcode
        val page = page(her)
        waitUntil("her page with her voice intro") { name in shownTexts(page) && page.findViewById<View>(R.id.voice_play_root).isShown }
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

    /** Her page's menu blocks her after a confirmation. */
    @Test
    fun blockFromMenu() {
        val her = freshUser(sex = 1, save = false).basicInfoVo.idcode
        val me = freshUser(sex = 2).basicInfoVo.idcode
        val page = page(her)
        waitUntil("her page") { page.viewModel.userInfoModel != null }
        shown(page, R.id.title_bar_right_img)[0].performClick()
        waitUntil("the menu") { shown(page, R.id.item_dialog_list_select_root).size == 2 }
        shown(page, R.id.item_dialog_list_select_root)[1].performClick()
        waitUntil("the confirmation") { shown(page, R.id.dialog_center_2_right).isNotEmpty() }
        shown(page, R.id.dialog_center_2_right)[0].performClick()
        waitUntil("the block") { (me to her) in state.blocks }
    }

    /** My own page's edit icon opens the editor on my data. */
    private fun editor(me: String): MainPageDetailAct {
        val page = page(me)
        waitUntil("my page") { shown(page, R.id.title_bar_right_img).isNotEmpty() && page.viewModel.userInfoModel != null }
        shown(page, R.id.title_bar_right_img)[0].performClick()
        val edit = next(MainPageDetailAct::class.java)
        waitUntil("my data") { (edit.binding as ActivityMainPageDetailBinding).mainPageDetailNikenameSv.isShown }
        return edit
    }

    /** Job 16: a new nickname typed in the editor is saved by the backend and shown in its row. */
    @Test
    fun editNickname() {
        val me = freshUser(sex = 2).basicInfoVo.idcode
        val edit = editor(me)
        (edit.binding as ActivityMainPageDetailBinding).mainPageDetailNikenameSv.binding.root.performClick()
        waitUntil("the input dialog") { shown(edit, R.id.et_input).isNotEmpty() }
        (shown(edit, R.id.et_input)[0] as EditText).setText("Renamed")
        shown(edit, R.id.tv_send)[0].performClick()
        waitUntil("the new name saved and shown") { state.need(me).nickName == "Renamed" && "Renamed" in shownTexts(edit) }
    }

    /** The birth-date picker offers only ages 16 to 65 (younger or older dates can't be picked); a date picked is saved. */
    @Test
    fun birthDateOnlyFrom16To65() {
        val me = freshUser(sex = 2).basicInfoVo.idcode
        val edit = editor(me)
        (edit.binding as ActivityMainPageDetailBinding).mainPageDetailBirthRoot.binding.root.performClick()
        waitUntil("the date dialog") { shown(edit, R.id.dialog_date_select_dp).isNotEmpty() }
        val picker = shown(edit, R.id.dialog_date_select_dp)[0] as DatePicker
        fun day(millis: Long) = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
        val today = LocalDate.now()
        assertEquals(today.minusYears(16), day(picker.maxDate))
        assertEquals(today.minusYears(65), day(picker.minDate))
        picker.updateDate(today.year - 30, 0, 1)
        shown(edit, R.id.dialog_date_select_confirm)[0].performClick()
        waitUntil("the date saved") { state.need(me).dob == "${today.year - 30}-01-01" }
    }

    /** Leaving with an incomplete profile asks first; its leave button closes the editor. */
    @Test
    fun incompleteProfileAsksBeforeLeaving() {
        val edit = editor(freshUser(sex = 2).basicInfoVo.idcode)
        edit.onBackPressedDispatcher.onBackPressed()
        waitUntil("the not-filled dialog") { shown(edit, R.id.dialog_center_2_down_btn).isNotEmpty() }
        assertFalse(edit.isFinishing)
        shown(edit, R.id.dialog_center_2_down_btn)[0].performClick()
        assertTrue(edit.isFinishing)
    }

    /** With every field filled in, back leaves the editor at once. */
    @Test
    fun completeProfileLeavesDirectly() {
        val me = freshUser(sex = 2).basicInfoVo.idcode
        state.need(me).apply { autograph = "Hi"; height = 175; weight = 70; whatsapp = "0811"; phoneNumber = "0812"; realNameStatus = 2 }
        listOf(0, 2).forEach { type -> state.media += Media(state.nextId(), me, type, state.avatarPng("album/p-$me.png", 0x55AA55), 5, state.time(), 1) }
        val edit = editor(me)
        edit.onBackPressedDispatcher.onBackPressed()
        assertTrue(edit.isFinishing)
    }
}

package com.pelratix.zhiu.pay

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.Greet
import backend.Media
import backend.SAY_HELLO_LIMIT
import backend.obj
import com.adjust.sdk.Adjust
import com.pelratix.zhiu.AppRunner
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.biz.tools.saveUserInfo
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.dynamic.activity.DynamicManageAct
import com.pelratix.zhiu.main.ui.main.activity.MainPageAct
import com.pelratix.zhiu.main.ui.main.activity.WhoSeenMeAct
import com.pelratix.zhiu.main.ui.matching.activity.MatchingSucceedAct
import com.pelratix.zhiu.social.all
import com.pelratix.zhiu.social.freshUser
import com.pelratix.zhiu.web.ui.activity.H5Act
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 39: VIP and recharge dialogs, pay platform, invoice or H5 cashier, payment check, unlocks, paywalls. */
@Config(qualifiers = "h1200dp")
class PayTest : AppTest() {
    private val state get() = AppRunner.server.state

    private fun shown(act: Activity, id: Int) = all(act.window.decorView, id).filter { it.isShown }

    private fun click(act: Activity, id: Int) {
        waitUntil("view ${app.resources.getResourceEntryName(id)}") { shown(act, id).isNotEmpty() }
        shown(act, id)[0].performClick()
    }

    private fun invoice(me: String, key: String) = state.invoices.values.single { it["idcode"]?.jsonPrimitive?.content == me }[key]!!.jsonPrimitive.content

    private val pages = mutableListOf<ActivityController<MainPageAct>>()

    private fun page(idcode: String) =
        Robolectric.buildActivity(MainPageAct::class.java, Intent(app, MainPageAct::class.java).putExtra("lookIdcode", idcode)).setup().also { pages += it }.get()

    /** Her page greets her 6 s after opening unless it is closed: closed here, it can't greet into the next test's session. */
    @After
    fun closePages() = pages.forEach { it.pause().stop().destroy() }

    /** A new non-VIP man, one visitor behind the paywall, buys the checked VIP plan and says he paid. */
    private fun buyVip(): String {
        val me = freshUser(2).basicInfoVo.idcode
        state.visits += ("100001" to me) to state.now()
        val act = launch(WhoSeenMeAct::class.java)
        click(act, R.id.who_seen_me_unlock)
        waitUntil("the VIP plans") { "3 month VIP" in shownTexts(act) }
        click(act, R.id.open_vip_dialog_buy_btn)
        click(act, R.id.dialog_pay_complete_feedback_btn_yes)
        return me
    }

    /** Job 39: a VIP plan is ordered as an invoice on the stand-in, its page opens, and the check finds it unpaid. */
    @Test
    fun vipOrderOpensItsInvoiceAndStaysUnpaid() {
        val me = buyVip()
        assertEquals("vip", invoice(me, "productType"))
        assertEquals(invoice(me, "invoiceUrl"), shadowOf(app).nextStartedActivity.dataString)
        val logged = runCatching { waitUntil("a purchase", 1500) { Adjust.trackedEvents.any { it.orderId == invoice(me, "payNo") } } }
        assertTrue("an unpaid order was logged", logged.isFailure)
        assertEquals(0, state.need(me).vipStatus)
    }

    /** A paid check is logged as a purchase. */
    @Test
    fun paidOrderIsLoggedAsPurchase() = answering("GET", "payment/xendit/result/check", { obj("payNo" to arg("payNo"), "payStatus" to 5) }) {
        val me = buyVip()
        waitUntil("the purchase event") { Adjust.trackedEvents.any { it.orderId == invoice(me, "payNo") } }
    }

    /** A new man with [diamonds] as the app knows them (none, no free unlock on the backend) taps her locked WhatsApp, then diamond unlock. */
    private fun unlockHerContact(diamonds: Double = 0.0): Pair<String, Activity> {
        val her = freshUser(1, save = false).basicInfoVo.idcode
        state.need(her).whatsapp = "+62811777"
        val me = freshUser(2).basicInfoVo.idcode
        state.need(me).freeUnlockContactCount = 0
        UserStore.updateMemberAccount(MemberAccountRsp(diamondsRecharge = diamonds))
        val page = page(her)
        waitUntil("the locked contact") { shown(page, R.id.item_personal_data_lock).isNotEmpty() }
        (shown(page, R.id.item_personal_data_lock)[0].parent as View).performClick()
        click(page, R.id.diamond_unlock)
        return me to page
    }

    /** A short balance opens the recharge panel; its recommended plan is ordered, at its price, as diamonds that stay unpaid. */
    @Test
    fun shortBalanceRechargesWithAnUnpaidDiamondInvoice() {
        val (me, page) = unlockHerContact()
        waitUntil("the recharge plans") { shownTexts(page).containsAll(listOf("980", "USD 14.99")) }
        click(page, R.id.rechargeBtn)
        click(page, R.id.dialog_pay_complete_feedback_btn_yes)
        assertEquals(listOf("diamond", "dm-3", "14.99"), listOf("productType", "goodsId", "payMoney").map { invoice(me, it) })
        assertEquals(invoice(me, "invoiceUrl"), shadowOf(app).nextStartedActivity.dataString)
        assertEquals(0.0, state.need(me).allDiamonds, 0.0)
        assertFalse("+62811777" in shownTexts(page))
    }

    /** A pay platform of the cashier kind opens the H5 cashier for the chosen plan instead of ordering. */
    @Test
    fun cashierPlatformOpensH5Cashier() = answering("GET", "pay/config/getPayPlatform", { obj("code" to "1") }) {
        val (me, page) = unlockHerContact()
        click(page, R.id.rechargeBtn)
        val url = next(H5Act::class.java).intent.getStringExtra("h5Url")!!
        assertTrue(url, url.startsWith(RouteUrls.cashierUrl + "?diamondsNum=980&rechargeId=dm-3&rechargeMoney=15&bizType="))
        assertTrue(state.invoices.values.none { it["idcode"]?.jsonPrimitive?.content == me })
    }

    /** The backend refuses an unlock that the balance can't pay, with its message; the contact stays masked. */
    @Test
    fun unlockBeyondTheBalanceIsRefusedWithServerMessage() {
        val (me, page) = unlockHerContact(diamonds = 500.0)
        waitUntil("the server's message") { ShadowToast.getTextOfLatestToast()?.contains("not enough diamonds") == true }
        assertTrue(state.unlocks.none { it.first == me })
        assertFalse("+62811777" in shownTexts(page))
        assertTrue(shown(page, R.id.diamond_unlock).isNotEmpty())
    }

    /** Enough diamonds unlock her private album: the backend records the unlock and charges its price. */
    @Test
    fun privateAlbumUnlocksWithDiamonds() {
        val her = freshUser(1, save = false).basicInfoVo.idcode
        state.media += Media(state.nextId(), her, 1, state.need(her).avatar, 0, state.time(), 1)
        val me = freshUser(2).basicInfoVo.idcode
        state.need(me).diamonds = 100.0
        UserStore.updateMemberAccount(MemberAccountRsp(diamondsRecharge = 100.0))
        val page = page(her)
        click(page, R.id.item_my_page_my_privacy_rv_img)
        click(page, R.id.unlock)
        waitUntil("the album unlocked") { Triple(me, her, "album") in state.unlocks && shown(page, R.id.unlock).isEmpty() }
        assertEquals(100.0 - state.need(her).unlockAlbumPrice, state.need(me).allDiamonds, 0.0)
    }

    /** At the day's greeting limit, saying hi is refused and the VIP plans are offered instead of the chat. */
    @Test
    fun sayHiAtTheLimitOffersVip() {
        val me = freshUser(2).basicInfoVo.idcode
        repeat(SAY_HELLO_LIMIT) { state.greets += Greet(me, "100001", 0, state.now()) }
        val her = runBlocking { ApiServices.apiService.getMemberUser2("100001").first()!!.data!! }
        val act = launch(MatchingSucceedAct::class.java, Intent(app, MatchingSucceedAct::class.java).putExtra("MATCHING_USERINFO", her))
        click(act, R.id.say_hi_btn)
        waitUntil("the VIP plans") { "3 month VIP" in shownTexts(act) }
        assertEquals(SAY_HELLO_LIMIT, state.greets.count { it.from == me })
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /** A real-person-checked man without posts is asked to become VIP before publishing a moment. */
    @Test
    fun publishingAsManWithoutPostsOffersVip() {
        val me = freshUser(2).basicInfoVo.idcode
        state.need(me).realNameStatus = 2
        runBlocking { ApiServices.apiService.getMemberUser2(me).first()!!.data!!.saveUserInfo() }
        val act = launch(DynamicManageAct::class.java)
        click(act, R.id.title_bar_right_img)
        waitUntil("the VIP plans") { "3 month VIP" in shownTexts(act) }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}

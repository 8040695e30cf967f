package com.pelratix.zhiu.pay

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.BackendServer
import backend.Call
import backend.obj
import com.adjust.sdk.Adjust
import com.pelratix.zhiu.AppRunner
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.tools.saveUserInfo
import com.pelratix.zhiu.main.ui.dynamic.activity.DynamicManageAct
import com.pelratix.zhiu.main.ui.dynamic.activity.PostDynamicAct
import com.pelratix.zhiu.main.ui.main.activity.WhoSeenMeAct
import com.pelratix.zhiu.main.ui.matching.activity.MatchingSucceedAct
import backend.Greet
import backend.SAY_HELLO_LIMIT
import kotlinx.coroutines.runBlocking
import com.pelratix.zhiu.social.all
import com.pelratix.zhiu.social.freshUser
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 39: recharge and VIP dialogs, pay platform, invoice or cashier, payment check, unlocks and paywalls. */
class PayTest : AppTest() {
    private val state get() = AppRunner.server.state

    private fun click(act: Activity, id: Int) {
        waitUntil("view ${app.resources.getResourceEntryName(id)}") { all(act.window.decorView, id).any { it.isShown } }
        all(act.window.decorView, id).first { it.isShown }.performClick()
    }

    private fun invoices(me: String) = state.invoices.values.filter { it["idcode"]?.jsonPrimitive?.content == me }

    /** Test-only switch of the stand-in: [path] answers [answer] while [block] runs (e.g. a paid check). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> answering(method: String, path: String, answer: Call.() -> Any?, block: () -> T): T {
        val routes = BackendServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(AppRunner.server) as MutableList<Any>
        AppRunner.server.route(method, path, handler = answer)
        val mine = routes.removeAt(routes.size - 1).also { routes.add(0, it) }
        try { return block() } finally { routes.remove(mine) }
    }

    /** A new non-VIP man buys the checked VIP plan from the visitors' paywall; returns the screen. */
    private fun buyVip(): Pair<String, Activity> {
        val me = freshUser(2).basicInfoVo.idcode
        state.visits += ("100001" to me) to state.now()
        val act = launch(WhoSeenMeAct::class.java)
        click(act, R.id.who_seen_me_unlock)
        waitUntil("the VIP plans") { "3 month VIP" in shownTexts(act) }
        click(act, R.id.open_vip_dialog_buy_btn)
        click(act, R.id.dialog_pay_complete_feedback_btn_yes)
        return me to act
    }

    /** Job 39: a VIP plan is ordered as an invoice on the stand-in, its page opens, and the check finds it unpaid. */
    @Test
    fun vipOrderOpensItsInvoiceAndStaysUnpaid() {
        val (me, act) = buyVip()
        val invoice = invoices(me).single()
        assertEquals("vip", invoice["productType"]!!.jsonPrimitive.content)
        assertEquals(invoice["invoiceUrl"]!!.jsonPrimitive.content, shadowOf(app).nextStartedActivity.dataString)
        val payNo = invoice["payNo"]!!.jsonPrimitive.content
        runCatching { waitUntil("a purchase event", 1500) { Adjust.trackedEvents.any { it.orderId == payNo } } }.onSuccess { throw AssertionError("unpaid order logged") }
        assertEquals(0, state.need(me).vipStatus)
        screenshot(act, "pay-vip")
    }

    /** A paid check (the stand-in switched by this test alone) reports the order as a purchase. */
    @Test
    fun paidOrderIsLoggedAsPurchase() {
        answering("GET", "payment/xendit/result/check", { obj("payNo" to arg("payNo"), "payStatus" to 5) }) {
            val (me, _) = buyVip()
            val payNo = invoices(me).single()["payNo"]!!.jsonPrimitive.content
            waitUntil("the purchase event") { Adjust.trackedEvents.any { it.orderId == payNo } }
        }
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

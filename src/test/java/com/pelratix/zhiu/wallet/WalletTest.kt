package com.pelratix.zhiu.wallet

import android.view.View
import android.widget.TextView
import backend.str
import com.pelratix.zhiu.AppRunner
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.social.freshUser
import com.pelratix.zhiu.wallet.ui.DiamondAct
import com.pelratix.zhiu.wallet.ui.WalletAct
import com.pelratix.zhiu.wallet.ui.WithdraReviewAct
import com.pelratix.zhiu.wallet.ui.WithdrawAct
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@Config(qualifiers = "h1200dp")
class WalletTest : AppTest() {
    /**
     * Blocks on the first emission of the withdraw-account call and returns its takeMoney; any
     * null along the chain throws and fails the test.
     */
    private fun withdrawable(id: String) = runBlocking { ApiServices.apiService.getWithdrawAccountVo(id).first()!!.data!!.takeMoney!! }

    /** Job 36: the wallet shows the signed-in user's balances as the backend keeps them. */
    @Test
    fun walletShowsTheSignedInUsersBalances() {
        signIn(SEED_MAN)
        val wallet = launch(WalletAct::class.java)
        // Balances are shown in Double formatting, so the seeded total appears as "3000.0" rather
        // than "3000".
        waitUntil("the recharged diamonds") { "3000.0" in shownTexts(wallet) }
    }

    /** Job 36: a hidden total stays hidden when the wallet reloads on the user's return. */
    @Test
    fun hiddenTotalStaysHiddenOnReturn() {
        val id = freshUser(sex = 1).basicInfoVo.idcode
        // A controller rather than launch, so that the test can drive the pause, stop and restart
        // steps of leaving and coming back.
        val controller = Robolectric.buildActivity(WalletAct::class.java).setup()
        val wallet = controller.get()
        waitUntil("the balances") { "0.0" in shownTexts(wallet) }
        // The eye icon hides the total before the reload.
        wallet.findViewById<View>(R.id.iv_eys).performClick()
        // Changed on the server after the first load, so seeing "50.0" later proves the return
        // really fetched again.
        AppRunner.server.state.need(id).diamonds = 50.0
        controller.pause().stop().restart().start().resume()
        waitUntil("the reloaded diamonds") { "50.0" in shownTexts(wallet) }
        // The total stays masked as six asterisks even though the reloaded 50.0 is shown in
        // another view.
        assertEquals("******", wallet.findViewById<TextView>(R.id.tv_tv_assets).text.toString())
    }

    /** Job 36: the diamond tab lists the user's diamond records, spending signed and unprefixed. */
    @Test
    fun walletDiamondTabListsTheDiamondRecords() {
        signIn(SEED_MAN)
        val wallet = launch(WalletAct::class.java)
        // The record list stays GONE until the diamond tab is chosen.
        assertEquals(View.GONE, wallet.findViewById<View>(R.id.rf_diamond).visibility)
        wallet.findViewById<View>(R.id.tv_diamond).performClick()
        // A spending row shows its amount with a minus sign and nothing else before it, here
        // "-2500.0".
        waitUntil("the seed spending row") { shownTexts(wallet).containsAll(listOf("seed spending", "-2500.0")) }
    }

    /** Job 37: diamond income shows the earned diamonds, their rate and the earnings records, without the spendings. */
    @Test
    fun diamondIncomeShowsEarnedDiamondsAndRecords() {
        val me = signIn("eka@standin.test") // she earned and spent
        val act = launch(DiamondAct::class.java)
        waitUntil("the seed income row and the rate") { shownTexts(act).containsAll(listOf("seed income", "+300.0")) && act.findViewById<TextView>(R.id.tv_diamond_exchange).text.endsWith("= 1 RP") }
        // Spending records of the same user must not appear among the income rows.
        assertFalse("seed spending" in shownTexts(act))
        val income = runBlocking { ApiServices.apiService.getDiamondInfo(me.basicInfoVo.idcode).first()!!.data!!.diamondsIncome }
        // The count view must show the backend's diamondsIncome exactly as Double.toString gives
        // it.
        waitUntil("the earned diamonds") { act.findViewById<TextView>(R.id.tv_diamond_counts).text.toString() == income.toString() }
    }

    /** Job 38: a withdrawal of a listed amount to the bound card is recorded under review; an amount above the balance is refused. */
    @Test
    fun withdrawRecordsUnderReviewAndRefusesMoreThanTheBalance() {
        val id = signIn("citra@standin.test").basicInfoVo.idcode
        // Bound before the screen opens, so WithdrawAct finds the card on its first load.
        runBlocking { ApiServices.apiService.bindBank(RequestBodyFactory.mapToJsonBody(mapOf("bankCode" to "BCA", "bankCardNo" to "8800123456", "trueName" to "Citra"))).first() }
        val before = withdrawable(id)
        val act = launch(WithdrawAct::class.java)
        val button = act.findViewById<View>(R.id.tv_withdraw)
        // The balance is shown as a truncated whole number, so a takeMoney of 100.0 must read
        // "100". The card is shown by its last four digits, which are "(3456)" for 8800123456.
        waitUntil("the amounts, the balance and the card") { textView(act.window.decorView, "100") != null && act.findViewById<TextView>(R.id.tv_tv_assets).text.toString() == before.toLong().toString() && textView(act.window.decorView, "(3456)") != null }
        (textView(act.window.decorView, "100")!!.parent as View).performClick()
        // The balance is below 100 in this test, so picking that amount leaves the button
        // disabled.
        assertFalse(button.isEnabled)
        (textView(act.window.decorView, "1")!!.parent as View).performClick()
        button.performClick()
        next(WithdraReviewAct::class.java)
        // Exactly the chosen amount of 1 has been taken from the withdrawable sum.
        assertEquals(before - 1.0, withdrawable(id), 0.001)
        // The newest withdrawal of this user carries the bound card's number.
        assertEquals("8800123456", AppRunner.server.state.withdrawals.last { it.str("idcode") == id }.str("bankCardNo"))
    }

    /** Job 38: with no card bound on opening, a card bound and picked on the withdrawal method screen lets the withdrawal go. */
    @Test
    fun cardPickedOnTheMethodScreenEnablesTheWithdrawal() {
        val id = freshUser(sex = 2).basicInfoVo.idcode
        AppRunner.server.state.need(id).diamondsIncome = 1000.0
        val act = launch(WithdrawAct::class.java)
        // 1000 earned diamonds, set directly on the server, show as a balance of "100" on this
        // screen.
        waitUntil("the amounts and the balance") { textView(act.window.decorView, "1") != null && act.findViewById<TextView>(R.id.tv_tv_assets).text.toString() == "100" }
        // Bound only after the screen has loaded, so the screen opened without a card.
        runBlocking { ApiServices.apiService.bindBank(RequestBodyFactory.mapToJsonBody(mapOf("bankCode" to "BCA", "bankCardNo" to "8800654321", "trueName" to "Tia"))).first() }
        // Posts the event that a pick on the method screen would post, with the new card's server
        // entry as text.
        SharedFlowBus.post(FlowBusTag.ChooseBankOrCarInfo(), FlowBusTag.ChooseBankOrCarInfo(AppRunner.server.state.need(id).cards.last().toString(), "", "1"))
        waitUntil("the picked card") { textView(act.window.decorView, "(4321)") != null }
        (textView(act.window.decorView, "1")!!.parent as View).performClick()
        // The picked card together with amount 1 is enough to enable the button.
        assertTrue(act.findViewById<View>(R.id.tv_withdraw).isEnabled)
    }

    /** Job 38: a withdrawal that the backend refuses keeps the withdrawal screen and shows the reason. */
    @Test
    fun refusedWithdrawalStaysAndShowsTheReason() {
        val id = freshUser(sex = 2).basicInfoVo.idcode
        AppRunner.server.state.need(id).diamondsIncome = 1000.0
        runBlocking { ApiServices.apiService.bindBank(RequestBodyFactory.mapToJsonBody(mapOf("bankCode" to "BCA", "bankCardNo" to "8800777777", "trueName" to "Rina"))).first() }
        val act = launch(WithdrawAct::class.java)
        waitUntil("the amounts, the balance and the card") { textView(act.window.decorView, "1") != null && act.findViewById<TextView>(R.id.tv_tv_assets).text.toString() == "100" && textView(act.window.decorView, "(7777)") != null }
        (textView(act.window.decorView, "1")!!.parent as View).performClick()
        // Zeroed after the amount is picked, so the screen accepts amount 1 but the backend
        // refuses it on submit.
        AppRunner.server.state.need(id).diamondsIncome = 0.0 // spent meanwhile
        act.findViewById<View>(R.id.tv_withdraw).performClick()
        waitUntil("the reason") { ShadowToast.getTextOfLatestToast()?.startsWith("not enough earned diamonds") == true }
        // Gives any navigation time to happen before the check that none did.
        settle(300)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

package com.pelratix.zhiu.wallet

import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.wallet.ui.WalletAct
import org.junit.Test

class WalletTest : AppTest() {
    /** Job 36: the wallet shows the signed-in user's balances as the backend keeps them. */
    @Test
    fun walletShowsTheSignedInUsersBalances() {
        signIn(SEED_MAN)
        val wallet = launch(WalletAct::class.java)
        waitUntil("the recharged diamonds") { "3000.0" in shownTexts(wallet) }
    }
}

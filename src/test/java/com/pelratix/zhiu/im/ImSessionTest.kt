package com.pelratix.zhiu.im

import android.content.pm.ProviderInfo
import app.login.LoginCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.arouter.IMProvider
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.im.tuikit.IMBusinessService
import com.pelratix.zhiu.wallet.ui.WalletAct
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUICore
import com.pelratix.zhiu.biz.tools.UserStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.pelratix.zhiu.biz.tools.logoutIm
import org.junit.After
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The app's IM business rules: the manifest's IMBusinessService provider, which the platform creates at process start. */
fun startImService() = IMBusinessService().attachInfo(RuntimeEnvironment.getApplication(), ProviderInfo().apply { authority = "com.pelratix.zhiu.IMBusinessService" })

/** Signs [email] in, then logs into IM as the login view models do (IMProvider.login); gives the IM user id. */
fun AppTest.imLogin(email: String): String = imLogin { signIn(email) }

/** Signs in as [signIn] does, then logs into IM as the login view models do; gives the IM user id. */
fun AppTest.imLogin(signIn: () -> UserInfoModel): String {
    startImService()
    val user = signIn()
    var result: Any? = null
    val im = ARouter.getInstance().build("/im/provider_im").navigation() as IMProvider
    im.login(user.basicInfoVo.idcode, user.statusInfoVo.userSig, object : LoginCallback {
        override fun onSuccess() { result = true }
        override fun onError(code: Int) { result = code }
    })
    waitUntil("the IM login") { result != null }
    assertEquals(true, result)
    return user.basicInfoVo.idcode
}

class ImSessionTest : AppTest() {
    @After fun endImSession() = logoutIm() // the IM session would outlive the test (one process per test on a device)

    /** Job 29: the login view models' IM login, then a server-side all-service gift show reaches the app's banner. */
    @Test
    fun imLoginThenServerGiftShowIsShown() {
        val me = imLogin("eka@standin.test")
        assertEquals(me, V2TIMManager.getInstance().loginUser)
        val screen = launch(WalletAct::class.java)
        relayPushCustom(me, """{"businessID":"all_service_gift_show","data":{"fromNickName":"Fajar","giftName":"Rose","giftNumber":3,"toNickName":"Eka","avatar":""}}""")
        waitUntil("the gift banner") { shownTexts(screen).any { "Rose" in it && "Fajar" in it } }
    }

    /** With no stored user signature, a resumed screen fetches one from the backend, keeps it and logs into IM. */
    @Test
    fun missingSignatureIsFetchedThenImLogsIn() {
        startImService()
        val me = signIn("eka@standin.test")
        UserStore.updateUserInfo(UserStore.userInfoFull.apply { statusInfoVo.userSig = "" })
        launch(WalletAct::class.java)
        waitUntil("the IM login with a fetched signature") { V2TIMManager.getInstance().loginUser == me.basicInfoVo.idcode }
        assertEquals(me.statusInfoVo.userSig, UserStore.userInfoFull.statusInfoVo.userSig)
    }

    /** A server-side account change message updates the stored diamond balances. */
    @Test
    fun accountChangeMessageUpdatesBalances() {
        val me = imLogin("eka@standin.test")
        relayPushCustom(me, """{"businessID":"account_change","diamondNum":4321,"diamondNumIncome":55}""")
        waitUntil("the new balances") { UserStore.memberAccount.diamondsRecharge == 4321.0 }
        assertEquals(55.0, UserStore.memberAccount.diamondsIncome, 0.0)
    }

    /** Being kicked off (the IM kit's event) logs IM out and ends the app session. */
    @Test
    fun kickOffEndsTheSession() {
        imLogin("eka@standin.test")
        TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserKickedOffline", null)
        waitUntil("the IM logout") { V2TIMManager.getInstance().loginUser == null }
        assertFalse(UserStore.isLoggedIn)
    }
}

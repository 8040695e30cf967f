package com.pelratix.zhiu.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.adjust.sdk.Adjust
import com.bumptech.glide.Glide
import com.pelratix.zhiu.AppRunner
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.arouter.RouteUrls
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.login.actvity.LoginAct
import com.pelratix.zhiu.main.ui.login.actvity.SplashAct
import com.pelratix.zhiu.social.freshUser
import com.pelratix.zhiu.wallet.ui.WalletAct
import com.pelratix.zhiu.web.ui.activity.H5Act
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 40: H5 pages in H5Act and the JS bridge that they call as "zhiu". */
class H5Test : AppTest() {
    private lateinit var web: WebView

    /** Opens [url] in H5Act as the app does and returns the screen once the stand-in page has loaded. */
    private fun open(url: String = RouteUrls.systemUrl): H5Act {
        RouteNavigator.openH5(url)
        val act = next(H5Act::class.java)
        web = act.agentWeb!!.webView
        waitUntil("the page") { shadowOf(web).lastLoadedUrl == url }
        return act
    }

    /** Calls the bridge as the page would: only methods the page can see (@JavascriptInterface). */
    private fun js(name: String, vararg args: Any): Any? {
        val bridge = shadowOf(web).getJavascriptInterface("zhiu")
        return bridge.javaClass.methods.single { it.name == name && it.isAnnotationPresent(JavascriptInterface::class.java) }.invoke(bridge, *args)
    }

    /** Job 40: the page reads the signed-in user, sets the title and opens a native screen. */
    @Test
    fun bridgeGivesUserDataAndOpensScreens() {
        val me = freshUser(2, name = "Webby")
        val act = open()
        assertEquals(me.basicInfoVo.idcode, js("getIdCode"))
        assertEquals(me.token, js("getToken"))
        assertTrue((js("syncUserInfoFull") as String).contains("\"nickName\":\"Webby\""))
        js("navTitle", "Stand-in title")
        waitUntil("the title") { "Stand-in title" in shownTexts(act) }
        js("fromH5ToWalletAct", me.basicInfoVo.idcode)
        next(WalletAct::class.java)
    }

    /** A proxied call reaches the backend with the page's body, and its answer goes back to the page's callback. */
    @Test
    fun httpProxyReachesBackendAndCallsBack() {
        val me = freshUser(2).basicInfoVo.idcode
        open()
        js("bandBank", "onBound", """{"bankCode":"BCA","bankCardNo":"12345678","trueName":"Web Card","takeType":"1"}""")
        waitUntil("the callback") { shadowOf(web).lastEvaluatedJavascript?.startsWith("onBound('true'") == true }
        assertEquals("12345678", AppRunner.server.state.need(me).cards.single()["bankCardNo"].toString().trim('"'))
    }

    /** Log out from a page ends the session and leads to sign-in. */
    @Test
    fun logOutClearsSessionAndOpensSignIn() {
        freshUser(1)
        open()
        js("logOut")
        next(SplashAct::class.java)
        assertFalse(UserStore.isLoggedIn)
        next(LoginAct::class.java)
    }

    /** Clearing the cache empties the app's cache folder and says so. */
    @Test
    fun clearCacheEmptiesCacheFolder() {
        freshUser(1)
        open()
        val junk = File(app.cacheDir, "junk.bin").apply { writeBytes(ByteArray(2048)) }
        assertEquals(true, js("clearAllCache"))
        assertFalse(junk.exists())
        assertEquals(app.getString(R.string.succeed), ShadowToast.getTextOfLatestToast())
    }

    /** A purchase the page reports is logged with its order and value. */
    @Test
    fun purchaseEventIsLogged() {
        freshUser(2)
        open()
        js("eventNamePurchased", "4.99", "diamond-2", "diamond", "USD", "300", "H5-ORDER-1")
        waitUntil("the purchase") { Adjust.trackedEvents.any { it.orderId == "H5-ORDER-1" && it.revenue == 4.99 } }
    }

    /** Sharing an image from the web stores it and offers it to other apps. */
    @Test
    fun shareImageOffersTheDownloadedFile() {
        val me = freshUser(2)
        open()
        // Glide's singleton outlives each test's Application (its cache folder too): this test builds its own, then puts it back.
        val glide = Glide::class.java.getDeclaredField("glide").apply { isAccessible = true }
        val kept = glide.get(null).also { glide.set(null, null) }
        var chooser: Intent? = null
        try {
            js("openSysShareUrlImg", "Share", me.basicInfoVo.avatar)
            waitUntil("the share chooser") { chooser = shadowOf(app).nextStartedActivity; chooser != null }
        } finally { glide.set(null, kept) }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://com.pelratix.zhiu.fileprovider/"))
    }

    /** A picture the page hands over as base64 is saved to the gallery. */
    @Test
    fun saveBase64PhotoGoesToGallery() {
        freshUser(1)
        open()
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        js("saveBase64Photo", "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
        waitUntil("the gallery insert") { shadowOf(app.contentResolver).insertStatements.any { it.uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) } }
    }
}

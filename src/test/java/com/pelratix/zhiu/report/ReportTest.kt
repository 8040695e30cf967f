/*
 * Drives the report screen through its views. Each test registers a user to be reported without
 * keeping their session, then signs in a second fresh account and opens ReportAct with the first
 * account's idcode as the "REPORT_IDCODE_KEY" extra. Submitting idles the main looper and then
 * taps the visible title-bar button. The tests check that the success screen opens, that the photo
 * picker's limit shrinks as photos are added, and that a report with no reason gives a toast and
 * starts no activity.
 */
package com.pelratix.zhiu.report

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.main.activity.ReportAct
import com.pelratix.zhiu.main.ui.main.activity.ReportSucceedAct
import com.pelratix.zhiu.social.all
import com.pelratix.zhiu.social.freshUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class ReportTest : AppTest() {
    /**
     * The order matters. The reported account is registered with save = false, so the session
     * belongs to the second account, which is the one doing the reporting.
     */
    private fun report(): ReportAct {
        val him = freshUser(sex = 2, save = false).basicInfoVo.idcode
        freshUser(sex = 1)
        return launch(ReportAct::class.java, Intent(app, ReportAct::class.java).putExtra("REPORT_IDCODE_KEY", him))
    }

    /**
     * idle() first runs pending main-thread work. first { it.isShown } then picks the visible
     * button among every view with that id, and throws if none is shown.
     */
    private fun submit(act: ReportAct) = shadowOf(Looper.getMainLooper()).idle().also { all(act.window.decorView, R.id.title_bar_right_btn).first { it.isShown }.performClick() }

    /** Job 19: a reason and a description are sent; the backend accepts the report and the success page opens. */
    @Test
    fun reportReachesTheBackend() {
        val act = report()
        waitUntil("the reasons") { all(act.window.decorView, R.id.reason_root).isNotEmpty() }
        // Index 1 selects the second reason row, so at least two reasons must have loaded.
        all(act.window.decorView, R.id.reason_root)[1].performClick()
        act.findViewById<EditText>(R.id.report_description).setText("Rude messages")
        submit(act)
        // Waiting for ReportSucceedAct is this test's proof that the backend accepted the report.
        next(ReportSucceedAct::class.java)
    }

    /** Job 19: after one photo is picked the add tile stays and offers the two that are left. */
    @Test
    fun addTileStaysAfterOnePhoto() {
        val act = report()
        // Setting the picker library's lastClickTime far in the past keeps its repeated-click
        // check from ignoring the second tap on the add tile. Each pick then checks the limit the
        // tile set, writes an 8x8 PNG to the cache, and hands it to the result listener as if it
        // had been chosen.
        val pick = { max: Int ->
            DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600_000L)
            all(act.window.decorView, R.id.item_add_photo_video_head_root).first { it.isShown }.performClick()
            assertEquals(max, SelectorProviders.getInstance().selectorConfig.maxSelectNum)
            val png = File(app.cacheDir, "p$max.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(app, png.path)))
        }
        // This lets the add tile be laid out before the first tap.
        shadowOf(Looper.getMainLooper()).idle()
        pick(3)
        waitUntil("the photo") { all(act.window.decorView, R.id.item_add_photo_video_add_iv).any { it.isShown } }
        // With one photo added, the limit drops from 3 to 2.
        pick(2)
    }

    /** Without a reason nothing is sent: the screen asks for a type. */
    @Test
    fun reportWithoutReasonIsRefused() {
        val act = report()
        act.findViewById<EditText>(R.id.report_description).setText("Rude messages")
        // No reason row was tapped, so the screen should refuse to send.
        submit(act)
        // The toast is posted on the main looper, so it is read only after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(act.getString(R.string.not_select_type), ShadowToast.getTextOfLatestToast())
        // A null next activity shows that the success screen never opened.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

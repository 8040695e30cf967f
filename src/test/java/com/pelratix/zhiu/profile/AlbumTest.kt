/*
 * Tests the album grid, the photo manager and the real-person check screen against the backend
 * state held in AppRunner.server. Each test seeds users and media straight into that state, opens
 * a screen with launch, taps its views and polls with waitUntil until the screen or the state
 * changes as expected. Users made with save = false exist only on the backend; the saved user is
 * the one the screens act for. shown and gallery find the visible views, and authentication and
 * uploadSelfie bring the check screen to a known step before a test goes on.
 */
package com.pelratix.zhiu.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.graphics.Bitmap
import backend.Media
import backend.Raw
import backend.obj
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.pelratix.zhiu.main.ui.setting.activity.AuthenticationAct
import java.io.File
import com.pelratix.zhiu.AppRunner
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.gallery.gallerymanage.GalleryManageAct
import com.pelratix.zhiu.main.ui.gallery.mainpage.MainPageGalleryAct
import com.pelratix.zhiu.main.ui.main.activity.LookGalleryAct
import com.pelratix.zhiu.social.all
import com.pelratix.zhiu.social.freshUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AlbumTest : AppTest() {
    private val state get() = AppRunner.server.state

    /**
     * Views with this id can exist in several places, such as a recycled list or a hidden dialog,
     * so only the visible ones count and a test's index refers to what a user sees.
     */
    private fun shown(act: Activity, id: Int) = all(act.window.decorView, id).filter { it.isShown }

    /** [n] photos in [who]'s album of [type] (0 public, 1 private), as uploads leave them. */
    private fun photos(who: String, n: Int, type: Int = 0) = (1..n).map { k ->
        Media(state.nextId(), who, type, state.avatarPng("album/t-$who-$k.png", 0x3366CC * k), 0, state.time(), k).also { state.media += it }
    }

    /**
     * The extras choose the album type, whose album it is and whether the grid is in edit mode;
     * waiting for a visible image ensures the grid's load has finished before any tap.
     */
    private fun gallery(who: String, type: Int, edit: Boolean): LookGalleryAct {
        val act = launch(LookGalleryAct::class.java, Intent(app, LookGalleryAct::class.java)
            .putExtra("GALLERY_TYPE_KEY", type).putExtra("FOLLOW_IDCODE", who).putExtra("IS_EDIT", edit))
        waitUntil("the photos") { shown(act, R.id.item_look_gallery_img).isNotEmpty() }
        return act
    }

    /** Job 17: her public album's grid opens the photo viewer at the tapped photo. */
    @Test
    fun albumOpensViewer() {
        val her = freshUser(sex = 1, save = false).basicInfoVo.idcode
        photos(her, 2)
        freshUser(sex = 2)
        val grid = gallery(her, 0, edit = false)
        shown(grid, R.id.item_look_gallery_img)[1].performClick()
        val viewer = next(MainPageGalleryAct::class.java)
        // Index 1 of two photos is the second, so the viewer's title ends in (2/2), with
        // full-width brackets.
        waitUntil("the viewer's title") { shownTexts(viewer).any { it.endsWith("（2/2）") } }
    }

    /** Job 17: managing my photos: move one to the private album, set the next as cover, delete it. */
    @Test
    fun manageCoverPrivateDelete() {
        val me = freshUser(sex = 1).basicInfoVo.idcode
        val (a, b, c) = photos(me, 3)
        val grid = gallery(me, 0, edit = true)
        // Tapping index 1 opens the manager on photo b.
        shown(grid, R.id.item_look_gallery_img)[1].performClick()
        val m = next(GalleryManageAct::class.java)
        m.findViewById<View>(R.id.gallery_manage_to_privacy).performClick()
        waitUntil("the move to private") { b.albumType == 1 }
        // After b goes private, two public photos remain, a and c, so the title's count drops to
        // "/2" and the manager moves on to c.
        waitUntil("its page gone from the screen") { "/2" in m.findViewById<android.widget.TextView>(R.id.title_bar_title_tv).text }
        m.findViewById<View>(R.id.gallery_manage_set_cover).performClick()
        // The photo now shown, c, is the one that becomes the cover.
        waitUntil("the cover") { state.need(me).coverId == c.id }
        m.findViewById<View>(R.id.gallery_manage_delete).performClick()
        waitUntil("the delete dialog") { shown(m, R.id.dialog_center_2_right).isNotEmpty() }
        shown(m, R.id.dialog_center_2_right)[0].performClick()
        waitUntil("the delete") { c !in state.media }
        // After b moved and c was deleted, a is the only public photo left.
        assertEquals(listOf(a), state.media.filter { it.idcode == me && it.albumType == 0 })
    }

    /** Her private photos are locked: a tap asks for the unlock instead of opening the viewer. */
    @Test
    fun privateAlbumLockedUntilUnlocked() {
        val her = freshUser(sex = 1, save = false).basicInfoVo.idcode
        photos(her, 1, type = 1)
        freshUser(sex = 2)
        val grid = gallery(her, 1, edit = false)
        shown(grid, R.id.item_look_gallery_img)[0].performClick()
        waitUntil("the unlock dialog") { shown(grid, R.id.unlock).isNotEmpty() }
        // No started activity shows that the tap did not open the viewer.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private fun authentication(): AuthenticationAct {
        val act = launch(AuthenticationAct::class.java)
        // Depending on the loaded check state, the screen shows either the upload area or the
        // status area, and both count as ready.
        waitUntil("the check's state") { act.findViewById<View>(R.id.upload_root).isShown || act.findViewById<View>(R.id.status_show_root).isShown }
        return act
    }

    /** Taps take-photo on the check screen and hands it a selfie, which the screen uploads. */
    private fun uploadSelfie(act: AuthenticationAct) {
        // Setting the picker's last click time far in the past keeps this tap from being dropped
        // as a fast double click.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600_000L)
        act.findViewById<View>(R.id.submit).performClick()
        val selfie = File(app.cacheDir, "selfie.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Calling the selector's result listener directly gives the screen the selfie as if the
        // picker had returned it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(app, selfie.path)))
        waitUntil("the uploaded selfie") { act.findViewById<View>(R.id.remove_upload_pic).isShown }
    }

    /** Job 28: a selfie taken on the check screen is uploaded and submitted; the screen then shows the check under review. */
    @Test
    fun selfieSubmitted() {
        val me = freshUser(sex = 1).basicInfoVo.idcode
        val act = authentication()
        uploadSelfie(act)
        // The submit button stores its last click time in this tag. A second tap within 800 ms of
        // it would be ignored, so the test waits past that point.
        val tapped = act.findViewById<View>(R.id.submit).getTag(com.dylanc.longan.R.id.tag_last_click_time) as Long
        waitUntil("the button's 800 ms guard against a second tap") { System.currentTimeMillis() - tapped > 800 }
        act.findViewById<View>(R.id.submit).performClick()
        // The certification's ossPath holds the uploaded file's path only after the submit has
        // reached the backend.
        waitUntil("the check submitted") { state.need(me).certification?.get("ossPath").toString().contains("/files/") }
        waitUntil("the under-review state") { act.getString(R.string.authentication_ing) in shownTexts(act) }
        assertFalse(act.findViewById<View>(R.id.submit).isShown)
    }

    /** Job 28: an uploaded selfie taken back while the server fails to delete it leaves the check screen running. */
    @Test
    fun selfieRemovedWhenItsDeleteFails() {
        freshUser(sex = 1)
        val act = authentication()
        uploadSelfie(act)
        // What reaches the uncaught-exception handler would end the app on a device.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Each uncaught throwable is recorded and then passed to the previous handler, which is
        // restored in the finally block.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> crashes += e; handler?.uncaughtException(t, e) }
        try {
            var asked = false
            // The delete request gets an empty 500 response, and asked records that the request
            // was made.
            answering("POST", "oss/delObj", { asked = true; Raw(ByteArray(0), "application/json", 500) }) {
                act.findViewById<View>(R.id.remove_upload_pic).performClick()
                waitUntil("the delete request") { asked }
                // settle gives the failed response's handling time to run before the crash list is
                // checked.
                settle(500)
            }
        } finally { Thread.setDefaultUncaughtExceptionHandler(handler) }
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(act.findViewById<View>(R.id.upload_root).isShown)
    }

    /** A refused check shows the reviewer's reason and offers to take the selfie again. */
    @Test
    fun refusedCheckShowsReasonAndRetry() {
        val me = freshUser(sex = 1).basicInfoVo.idcode
        // The certification record carries the remark, which the screen must show as the reason
        // for the refusal.
        state.need(me).certification = obj("status" to 3, "reviewStatus" to 1, "remark" to "Face not visible", "ossPath" to "x", "comparePath" to "")
        val act = authentication()
        assertTrue(shownTexts(act).any { it.endsWith("Face not visible") })
        act.findViewById<View>(R.id.anew_authentication).performClick()
        assertTrue(act.findViewById<View>(R.id.upload_root).isShown)
    }
}

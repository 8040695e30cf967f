package com.pelratix.zhiu.dynamic

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.pelratix.zhiu.AppRunner
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.widget.RecordingView
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.dynamic.activity.PostDynamicAct
import com.pelratix.zhiu.social.all
import com.pelratix.zhiu.social.freshUser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 11: a post of text with photos, one video or one voice clip. */
@Config(qualifiers = "h1200dp")
class PostDynamicTest : AppTest() {
    private val state get() = AppRunner.server.state
    private fun myPost(me: String) = state.posts.lastOrNull { it.idcode == me }

    private fun png(name: String) = File(app.cacheDir, "$name.png").apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /** Clicks [v] (an add tile or the video button), checks the picker opened and answers it with [files]. */
    /** The picker ignores an open within 600 ms of its last one (the clock restarts each test): forget the last one. */
    private fun pickerReady() = DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600_000L)

    private fun pick(v: View, vararg files: String, max: Int = files.size) {
        pickerReady()
        v.performClick()
        waitUntil("the picker") { shadowOf(app).nextStartedActivity?.component?.className == PictureSelectorSupporterActivity::class.java.name }
        val config = SelectorProviders.getInstance().selectorConfig
        assertEquals(max, config.maxSelectNum)
        config.onResultCallListener.onResult(ArrayList(files.map { LocalMedia.generateLocalMedia(app, it) }))
    }

    private fun PostDynamicAct.addTile(): View? = all(window.decorView, R.id.item_add_photo_video_head_root).firstOrNull()
        ?: all(window.decorView, R.id.item_add_photo_video_foot_root).firstOrNull()

    private fun grid(act: PostDynamicAct) = act.findViewById<RecyclerView>(R.id.add_img_rv).bindingAdapter
    private fun PostDynamicAct.tiles() = grid(this).modelCount

    private fun PostDynamicAct.publish(text: String = "") {
        findViewById<EditText>(R.id.content_et).setText(text)
        findViewById<View>(R.id.title_bar_right_btn).performClick()
    }

    /** Job 11: from the feed's post button, text with two photos is published and shows at the top of the feed. */
    @Test
    fun photoPostAppearsInTheFeed() {
        val me = verifiedWoman()
        val main = feed()
        main.findViewById<View>(R.id.dynamic_top_post_tv).performClick()
        val act = next(PostDynamicAct::class.java)
        pick(act.addTile()!!, png("a"), png("b"), max = 9)
        waitUntil("two tiles") { act.tiles() == 2 }
        act.publish("two photos " + System.nanoTime())
        waitUntil("the stored post") { myPost(me)?.imageList?.size == 2 && act.isFinishing }
        val p = myPost(me)!!
        assertEquals(2, p.showType)
        waitUntil("the post in the feed") { all(main.window.decorView, R.id.item_dynamic_text_content).any { (it as TextView).text == p.content } }
    }

    /** Job 11: the post button asks a user without the real-person check to take it first. */
    @Test
    fun unverifiedUserIsSentToVerification() {
        freshUser(sex = 1)
        val main = feed()
        main.findViewById<View>(R.id.dynamic_top_post_tv).performClick()
        waitUntil("the verification prompt") { app.getString(R.string.before_complete_zrrz) in shownTexts(main) }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** Job 11: at most nine photos: the picker offers what is left, and a full grid has no add tile. */
    @Test
    fun atMostNinePhotos() {
        freshUser(sex = 1)
        val act = launch(PostDynamicAct::class.java)
        pick(act.addTile()!!, *Array(4) { png("p$it") }, max = 9)
        waitUntil("four tiles") { act.tiles() == 4 && act.addTile() != null }
        pick(act.addTile()!!, *Array(5) { png("q$it") })
        waitUntil("nine tiles") { act.tiles() == 9 }
        assertEquals(0, grid(act).headerCount + grid(act).footerCount)
    }

    /** Job 11: nothing to post is refused with a message. */
    @Test
    fun emptyPostIsRefused() {
        val me = freshUser(sex = 1).basicInfoVo.idcode
        val act = launch(PostDynamicAct::class.java)
        act.publish("  ")
        assertEquals(app.getString(R.string.dynamic_cannot_empty), ShadowToast.getTextOfLatestToast())
        assertNull(myPost(me))
    }

    /** Job 11: a voice clip is posted with its duration; while it is held no video can be added. */
    @Test
    fun voicePostAndNoVideoWithIt() {
        val me = freshUser(sex = 1).basicInfoVo.idcode
        val act = launch(PostDynamicAct::class.java)
        val clip = File(app.cacheDir, "clip.m4a").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        act.findViewById<RecordingView>(R.id.recording_view).recordingCallback!!.onSucceed(clip.path, 7)
        waitUntil("the clip's player") { act.findViewById<View>(R.id.voice_root).visibility == View.VISIBLE }
        pickerReady()
        act.findViewById<View>(R.id.add_video_iv).performClick()
        act.publish()
        waitUntil("the stored voice post") { myPost(me) != null }
        assertNull(shadowOf(app).nextStartedActivity)
        val p = myPost(me)!!
        assertTrue(p.audioUrl.isNotBlank())
        assertEquals(listOf(4, 7), listOf(p.showType, p.voiceDuration))
    }

    /** Job 11: one picked video is posted as a video post. */
    @Test
    fun videoPost() {
        val me = freshUser(sex = 1).basicInfoVo.idcode
        val act = launch(PostDynamicAct::class.java)
        val video = File(app.cacheDir, "v.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        pick(act.findViewById(R.id.add_video_iv), video.path)
        waitUntil("the video tile") { act.tiles() == 1 }
        act.publish()
        waitUntil("the stored video post") { myPost(me) != null }
        assertEquals(3, myPost(me)!!.showType)
        assertTrue(myPost(me)!!.videoUrl.endsWith(".mp4"))
    }
}

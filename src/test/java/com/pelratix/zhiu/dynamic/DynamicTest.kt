package com.pelratix.zhiu.dynamic

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Post
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.pelratix.zhiu.AppRunner
import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.data.params.GreetType
import com.pelratix.zhiu.biz.tools.saveUserInfo
import com.pelratix.zhiu.im.ui.activity.C2CChatActivity
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.dynamic.activity.DynamicManageAct
import com.pelratix.zhiu.main.ui.dynamic.activity.PostDynamicAct
import com.pelratix.zhiu.main.ui.dynamic.activity.PraiseListActivity
import com.pelratix.zhiu.main.ui.gallery.dynamic.DynamicGalleryAct
import com.pelratix.zhiu.main.ui.main.activity.MainAct
import com.pelratix.zhiu.main.ui.media.VideoActivity
import com.pelratix.zhiu.social.all
import com.pelratix.zhiu.social.freshUser
import com.scwang.smart.refresh.layout.constant.RefreshState
import net.lanrorel.mojito.DataWrapUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A new woman who passed the real-person check (so she may post), signed in. */
internal fun AppTest.verifiedWoman(): String = freshUser(sex = 1, save = false).apply {
    statusInfoVo.realNameStatus = 2; AppRunner.server.state.users[basicInfoVo.idcode]!!.realNameStatus = 2; saveUserInfo(login = true)
}.basicInfoVo.idcode

/** The main screen on its dynamics tab. */
internal fun AppTest.feed(): MainAct = launch(MainAct::class.java).apply { findViewById<ViewGroup>(R.id.main_bnv).getChildAt(1).performClick() }

/** Jobs 10, 12, 13, 14: the feed, my posts, likes received, the image and video viewers. */
@Config(qualifiers = "h1200dp")
class DynamicTest : AppTest() {
    private val state get() = AppRunner.server.state

    private fun post(owner: String, text: String = "post " + System.nanoTime(), images: Int = 0, at: Long = state.now()) = Post(state.nextId(), owner, at).apply {
        content = text; showType = if (images > 0) 2 else 1
        imageList = (1..images).map { state.avatarPng("shows/$id-$it.png", 0x3366CC * it) }
        state.posts += this
    }

    private fun Activity.row(p: Post): View? = findViewById<RecyclerView>(R.id.dynamic_rv).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.item_dynamic_text_content)?.text?.toString() == p.content }
    }

    private fun Activity.models() = findViewById<RecyclerView>(R.id.dynamic_rv).models.orEmpty().map { it as DynamicModel }

    private fun Activity.tap(p: Post, id: Int) {
        waitUntil("the row of ${p.content}") { row(p) != null }
        row(p)!!.findViewById<View>(id).performClick()
    }

    /** Picks the option showing [text] in the open list dialog. */
    private fun Activity.choose(text: String) {
        waitUntil("option $text") { all(window.decorView, R.id.item_dialog_list_select_tv).any { (it as TextView).text == text } }
        var v = all(window.decorView, R.id.item_dialog_list_select_tv).first { (it as TextView).text == text }
        while (v.id != R.id.item_dialog_list_select_root) v = v.parent as View
        v.performClick()
        waitUntil("the dialog to close") { all(window.decorView, R.id.item_dialog_list_select_tv).isEmpty() }
    }

    private fun opened(type: Class<*>) = shadowOf(app).nextStartedActivity.also { assertEquals(type.name, it?.component?.className) }

    /** Job 10: the feed lists another user's post; a like is stored, a second tap takes it back. */
    @Test
    fun feedListsPostsAndStoresALike() {
        val p = post(freshUser(sex = 1, save = false).basicInfoVo.idcode)
        val me = freshUser(sex = 2).basicInfoVo.idcode
        val main = feed()
        main.tap(p, R.id.item_dynamic_praise_tv)
        waitUntil("the stored, shown like") { me in p.likes && main.models().first { it.id == p.id }.buttonStatus }
        main.tap(p, R.id.item_dynamic_praise_tv)
        waitUntil("the like taken back") { me !in p.likes }
    }

    /** Job 10: the feed shows a page of 100 posts and the older ones when loading more. */
    @Test
    fun feedLoadsTheNextPage() {
        val author = freshUser(sex = 1, save = false).basicInfoVo.idcode
        val me = freshUser(sex = 2).basicInfoVo.idcode
        state.follows += listOf(author to me, me to author)
        val posts = (0..100).map { post(author, at = state.now() + it).apply { whoCanWatch = 2 } }
        val main = feed()
        val texts = { main.models().map { it.content } }
        val more = main.findViewById<PageRefreshLayout>(R.id.dynamic_ref)
        waitUntil("the first page") { posts[100].content in texts() && more.state == RefreshState.None }
        assertTrue(posts[0].content !in texts())
        more.autoLoadMore()
        waitUntil("the next page") { posts[0].content in texts() }
    }

    /** Job 10: my own post's menu changes who can see it and deletes it; the deleted row leaves the feed. */
    @Test
    fun feedOwnPostVisibilityAndDelete() {
        val me = freshUser(sex = 1).basicInfoVo.idcode
        val kept = post(me)
        val gone = post(me)
        val main = feed()
        main.tap(kept, R.id.item_dynamic_more)
        main.choose(app.getString(R.string.only_self_see))
        waitUntil("visibility 3") { kept.whoCanWatch == 3 }
        main.tap(gone, R.id.item_dynamic_more)
        main.choose(app.getString(R.string.delete))
        waitUntil("the deleted row to leave") { gone !in state.posts && main.row(gone) == null }
        assertTrue(main.row(kept) != null)
    }

    /** Job 10: blocking an author (after the confirmation) stores the block and drops all their rows. */
    @Test
    fun feedBlockDropsTheAuthorsPosts() {
        val author = freshUser(sex = 1, save = false).basicInfoVo.idcode
        val (a, b) = post(author) to post(author)
        val me = freshUser(sex = 2).basicInfoVo.idcode
        val main = feed()
        main.tap(a, R.id.item_dynamic_more)
        main.choose(app.getString(R.string.shield))
        waitUntil("the confirmation") { all(main.window.decorView, R.id.dialog_center_2_right).isNotEmpty() }
        all(main.window.decorView, R.id.dialog_center_2_right).first().performClick()
        waitUntil("both rows to leave") { (me to author) in state.blocks && main.row(a) == null && main.row(b) == null }
    }

    /** Job 10: greeting an author from the feed stores a moment greeting and opens the chat with them. */
    @Test
    fun feedGreetOpensTheChat() {
        val author = freshUser(sex = 1, save = false).basicInfoVo.idcode
        val p = post(author)
        val me = freshUser(sex = 2).basicInfoVo.idcode
        feed().tap(p, R.id.item_dynamic_greet_sb)
        waitUntil("the greeting") { state.greets.any { it.from == me && it.to == author && it.type == GreetType.Moment.code } }
        waitUntil("the chat") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(author, opened(C2CChatActivity::class.java)!!.getStringExtra("chatId"))
    }

    /** Job 12: my posts list my posts; a like is stored and counted; visibility changes its label; delete removes it; + opens the post screen. */
    @Test
    fun myPostsLikeVisibilityDeleteAndNewPost() {
        val me = verifiedWoman()
        val p = post(me)
        val gone = post(me)
        val act = launch(DynamicManageAct::class.java)
        act.tap(p, R.id.item_dynamic_praise_tv)
        waitUntil("the like count") { me in p.likes && act.row(p)!!.findViewById<TextView>(R.id.item_dynamic_praise_count).text == "1" }
        act.tap(p, R.id.item_dynamic_manage_more)
        act.choose(app.getString(R.string.only_frd_see))
        waitUntil("the friends-only label") { p.whoCanWatch == 2 && act.row(p)!!.findViewById<TextView>(R.id.item_dynamic_who_can_look).text == app.getString(R.string.only_frd_see) }
        act.tap(gone, R.id.item_dynamic_manage_more)
        act.choose(app.getString(R.string.delete))
        waitUntil("the deleted row to leave") { gone !in state.posts && act.row(gone) == null }
        act.findViewById<View>(R.id.title_bar_right_img).performClick()
        waitUntil("the post screen") { shadowOf(app).peekNextStartedActivity() != null }
        opened(PostDynamicAct::class.java)
    }

    /** Job 13: the likes list shows who liked which of my posts. */
    @Test
    fun likesReceivedShowTheLiker() {
        val liker = freshUser(sex = 2, name = "Liker" + System.nanoTime() % 10000, save = false).basicInfoVo
        val p = post(freshUser(sex = 1).basicInfoVo.idcode, images = 1).apply { likes[liker.idcode] = state.now() }
        val act = launch(PraiseListActivity::class.java)
        waitUntil("the liker") { shownTexts(act).containsAll(listOf(liker.nickName, p.content)) }
    }

    /** Job 13: with no likes received the list shows its empty view. */
    @Test
    fun noLikesShowsTheEmptyView() {
        freshUser(sex = 1)
        val act = launch(PraiseListActivity::class.java)
        waitUntil("the empty view") { all(act.window.decorView, R.id.loading_state_common_empty_retry_btn).any { it.isShown } }
    }

    /** Job 14: on my own post the gallery offers no greeting. */
    @Test
    fun galleryOfMyOwnPostHasNoGreeting() {
        val p = post(freshUser(sex = 1).basicInfoVo.idcode, images = 1)
        val act = launch(DynamicManageAct::class.java)
        act.tap(p, R.id.item_dynamic_rv_media_view_rv_root)
        val gallery = next(DynamicGalleryAct::class.java)
        assertEquals(View.INVISIBLE, gallery.findViewById<View>(R.id.greet_sb_btn).visibility)
    }

    /** Job 14: a post's image opens the gallery with its images; like and greet there reach the backend. */
    @Test
    fun galleryShowsImagesLikesAndGreets() {
        val author = freshUser(sex = 1, save = false).basicInfoVo.idcode
        val p = post(author, images = 3)
        val me = freshUser(sex = 2).basicInfoVo.idcode
        val main = feed()
        waitUntil("the images") { main.row(p)?.let { all(it, R.id.item_dynamic_rv_media_view_rv_root).size } == 3 }
        all(main.row(p)!!, R.id.item_dynamic_rv_media_view_rv_root)[1].performClick()
        val gallery = next(DynamicGalleryAct::class.java)
        assertTrue(shownTexts(gallery).containsAll(listOf(p.content, app.getString(R.string.detail) + "(2/3)")))
        gallery.findViewById<View>(R.id.attention_root).performClick()
        waitUntil("the like") { me in p.likes }
        gallery.findViewById<View>(R.id.greet_sb_btn).performClick()
        waitUntil("the greeting") { state.greets.any { it.from == me && it.to == author } && shadowOf(app).peekNextStartedActivity() != null }
        opened(C2CChatActivity::class.java)
    }

    /** Job 14: the gallery's page shows its image again when the screen is recreated (e.g. on rotation). */
    @Test
    fun galleryPageShowsAfterRecreation() {
        val p = post(freshUser(sex = 1).basicInfoVo.idcode, images = 1)
        launch(DynamicManageAct::class.java).tap(p, R.id.item_dynamic_rv_media_view_rv_root)
        val gallery = Robolectric.buildActivity(DynamicGalleryAct::class.java, nextIntent(DynamicGalleryAct::class.java)).setup().recreate()
        waitUntil("the page's image") { all(gallery.get().window.decorView, R.id.contentLayout).any { (it as ViewGroup).childCount > 0 } }
    }

    /** Job 14: a gallery opened when no image config is held closes instead of crashing. */
    @Test
    fun galleryWithoutConfigCloses() {
        freshUser(sex = 1)
        DataWrapUtil.remove()
        assertTrue(launch(DynamicGalleryAct::class.java).isFinishing)
    }

    /** Job 14: a video post opens the video screen with its video. */
    @Test
    fun videoPostOpensThePlayer() {
        val me = freshUser(sex = 1).basicInfoVo.idcode
        val p = post(me).apply { showType = 3; videoUrl = state.avatarPng("shows/$id.png", 0x55AA55) }
        val act = launch(DynamicManageAct::class.java)
        act.tap(p, R.id.item_dynamic_rv_media_view_rv_root)
        val video = next(VideoActivity::class.java)
        assertTrue(video.intent.getStringExtra("VIDEO_URL_KEY")!!.endsWith("shows/${p.id}.png"))
    }
}

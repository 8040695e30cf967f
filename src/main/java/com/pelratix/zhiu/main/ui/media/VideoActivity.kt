/*
 * Plays one video, local or remote, and is opened through start with a shared-element transition
 * from the tapped view. start writes three extras that the intentExtras delegates read back.
 * initView sets up the player and thumbnail, then startPlayback either plays at once or waits for
 * the enter transition to end. Back presses go through one callback that first leaves landscape
 * fullscreen; otherwise it releases the players before letting the activity close.
 */
package com.pelratix.zhiu.main.ui.media

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.transition.Transition
import android.view.View
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat

import com.dylanc.longan.intentExtras
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.biz.base.BizAct
import com.pelratix.zhiu.biz.tools.resolveImageUrl
import com.pelratix.zhiu.main.databinding.ActivityVideoBinding
import com.pelratix.zhiu.main.widget.OnTransitionListener
import com.pelratix.zhiu.main.widget.SmartPickVideo


class VideoActivity : BizAct<ActivityVideoBinding>(showTitleBar = false) {

    companion object {

        /**
         * 启动视频预览页面。
         * 该方法通过转场动画的方式启动 [VideoActivity]，并携带相关参数。
         *
         * @param activity 启动该 Activity 的上下文 Activity。
         * @param videoUrl 视频的 URL 地址或本地路径。
         * @param view 转场动画关联的视图控件。
         * @param isLocalPath 是否为本地路径标识，默认为 false（网络地址），为 true 时表示本地路径。
         */
        fun start(
            activity: Activity,
            videoUrl: String,
            view: View,
            isLocalPath: Boolean = false,
        ) {
            // The extra keys must match the intentExtras delegates below, and "IMG_TRANSITION"
            // must match the transition name set on the player in startPlayback.
            val intent = Intent(activity, VideoActivity::class.java)
            intent.putExtra("TRANSITION", true)
            intent.putExtra("VIDEO_URL_KEY", videoUrl)
            intent.putExtra("IS_LOCAL_PATH", isLocalPath)
            val activityOptions: ActivityOptionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, Pair<View, String>(view, "IMG_TRANSITION")
                )
            ContextCompat.startActivity(activity, intent, activityOptions.toBundle())
        }
    }

    private var sharedElementTransition: Transition? = null
    /**
     * Null until initView; exitFullscreenOrFinish checks it before reading the screen type.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * Created in initListener; its enabled state decides whether back presses reach
     * exitFullscreenOrFinish or the default handling.
     */
    private var backCallback: OnBackPressedCallback? = null
    /**
     * Launchers other than start may omit these extras, so the defaults mean a remote URL, no
     * transition and an empty URL.
     */
    private val localPath by intentExtras("IS_LOCAL_PATH", false)
    private val transitionMode by intentExtras("TRANSITION", false)
    private val videoUrlKey by intentExtras("VIDEO_URL_KEY", "")
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            transparentBar()
            statusBarView(binding.detailPlayer.statusBarView)
        }.init()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Returns false, with nothing attached, when the window has no shared-element enter
     * transition.
     */
    private fun setupSharedElementTransition(): Boolean {
        sharedElementTransition = this.window.sharedElementEnterTransition
        if (sharedElementTransition != null) {
            sharedElementTransition?.addListener(object : OnTransitionListener() {
                override fun onTransitionEnd(transition: Transition) {
                    super.onTransitionEnd(transition)
                    binding.detailPlayer.startPlayLogic()
                    // The listener removes itself, so playback is started only once per
                    // transition.
                    transition.removeListener(this)
                }
            })
            return true
        }
        return false
    }

    private fun exitFullscreenOrFinish() {
        // In landscape the press only rotates back and the callback stays enabled, so the activity
        // stays open.
        if (orientationUtils != null && orientationUtils!!.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            orientationUtils?.resolveByClick()
            backCallback?.isEnabled = true
            return
        }
        binding.detailPlayer.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        // Disabled before re-dispatching; otherwise onBackPressed would call this handler again
        // instead of the default handling.
        backCallback?.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
    }

    private fun getVideoUrl() = videoUrlKey

    private fun startPlayback() {
        if (isTransitionMode()) {
            // The entry animation is held back while the transition name and listener are set,
            // then released; playback then starts in onTransitionEnd.
            this.postponeEnterTransition()
            ViewCompat.setTransitionName(binding.detailPlayer, "IMG_TRANSITION")
            setupSharedElementTransition()
            this.startPostponedEnterTransition()
        } else binding.detailPlayer.startPlayLogic()
    }

    private fun isLocalPath() = localPath
    private fun isTransitionMode() = transitionMode
    override fun initView() {
        // A blank URL leaves the player unset, and nothing plays.
        if (getVideoUrl().isBlank()) return
        // Local paths are used as given, and remote ones pass through resolveImageUrl. The second
        // argument is true only for remote videos; for example, isLocalPath false with "a.mp4"
        // gives "a.mp4".resolveImageUrl() and true.
        binding.detailPlayer.setUp(
            if (isLocalPath()) getVideoUrl() else getVideoUrl().resolveImageUrl(),
            !isLocalPath(),
            ""
        )
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The thumbnail is loaded from the same address as the video.
        imageView.loadInto(if (isLocalPath()) getVideoUrl() else getVideoUrl().resolveImageUrl())
        binding.detailPlayer.thumbImageView = imageView
        // Created with listening disabled and auto rotation off; it is kept for the fullscreen
        // check and released in onDestroy.
        orientationUtils = OrientationUtils(this, binding.detailPlayer).apply { setEnable(false) }
        binding.detailPlayer.run {
            isRotateViewAuto = false
            // Routed through the dispatcher so the on-screen back button follows the same path as
            // the system back key.
            binding.detailPlayer.backButton.clickDebounce { onBackPressedDispatcher.onBackPressed() }
        }
        startPlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        orientationUtils?.releaseListener()
        // Repeats the release done on back, so the players are freed even when the activity ends
        // another way.
        binding.detailPlayer.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        backCallback?.remove()
        backCallback = null
    }

    override fun onPause() {
        super.onPause()
        binding.detailPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.detailPlayer.onVideoResume()
    }

    override fun initListener() {
        // Enabled from the start, so every back press first goes to exitFullscreenOrFinish.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = exitFullscreenOrFinish()
        }
        onBackPressedDispatcher.addCallback(this@VideoActivity, backCallback!!)
        binding.detailPlayer.setTopContainerShowStateLis(object :
            SmartPickVideo.TopContainerShowState {
            // The status bar is hidden when the player enters fullscreen and shown again when it
            // leaves.
            override fun statusChange(enterFullscreen: Boolean) {
                ImmersionBar.with(this@VideoActivity, false).apply {
                    if (enterFullscreen)
                        ImmersionBar.hideStatusBar(window)
                    else
                        ImmersionBar.showStatusBar(window)
                }.init()
            }
        })
        // Progress is forwarded to onVideoProgress, which ignores it.
        binding.detailPlayer.setGSYVideoProgressListener { progress: Long, secondaryProgress: Long, currentPosition: Long, duration: Long ->
            onVideoProgress(
                progress, secondaryProgress, currentPosition, duration
            )
        }
    }

    /**
     * 视频播放进度回调，不做处理。
     */
    private fun onVideoProgress(
        progress: Long, secProgress: Long, currentPosition: Long, duration: Long,
    ) {

    }
}

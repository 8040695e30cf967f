/*
 * A video player view built on the standard GSY player that remembers its URL, source index and
 * type, and carries them into the fullscreen copy and back again. The setUp overloads record the
 * URL. startWindowFullscreen copies the fields to the new player, and resolveNormalVideoShow reads
 * them back and calls setUp again. A private listener drives a temporary manager through a source
 * switch: it starts and seeks on prepare, and on seek completion it takes over as the global
 * manager. When playback ends, the temporary manager is released.
 */
package com.pelratix.zhiu.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.pelratix.zhiu.main.R
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener
import java.io.File

class SmartPickVideo : StandardGSYVideoPlayer {
    // Listener for the temporary manager used while switching sources
    private val gsyMediaPlayerListener: GSYMediaPlayerListener = object : GSYMediaPlayerListener {
        // The temporary player starts first and then seeks, so it picks up from the position the
        // visible player has reached instead of from zero.
        override fun onPrepared() {
            if (mTmpManager != null) {
                mTmpManager?.start()
                mTmpManager?.seekTo(currentPositionWhenPlaying.toLong())
            }
        }

        override fun onAutoCompletion() {}
        override fun onCompletion() {}
        override fun onBufferingUpdate(percent: Int) {}
        override fun onSeekComplete() {
            if (mTmpManager != null) {
                // Capture the current global manager before changeManager replaces it, because its
                // listeners are copied and its player is released afterwards.
                val mVideoManager = GSYVideoManager.instance()
                GSYVideoManager.changeManager(mTmpManager)
                mTmpManager?.setLastListener(mVideoManager.lastListener())
                mTmpManager?.setListener(mVideoManager.listener())
                // The old manager's display is cleared before the surface is given to the new one,
                // so the surface moves to the new player rather than being shared.
                mVideoManager.setDisplay(null)
                mTmpManager?.setDisplay(mSurface)
                changeUiToPlayingClear()
                resolveChangedResult()
                // The old player is released last, once the new manager already holds the
                // listeners and the surface.
                mVideoManager.releaseMediaPlayer()
            }
        }

        override fun onError(what: Int, extra: Int) {
            // A failed switch rolls the index back to the one in use before the switch;
            // resolveChangedResult is posted so the reset runs on the view's UI queue after this
            // callback returns.
            mSourcePosition = mPreSourcePosition
            if (mTmpManager != null) {
                mTmpManager?.releaseMediaPlayer()
            }
            post { resolveChangedResult() }
        }

        override fun onInfo(what: Int, extra: Int) {}
        override fun onVideoSizeChanged() {}
        override fun onBackFullscreen() {}
        override fun onVideoPause() {}
        override fun onVideoResume() {}
        override fun onVideoResume(f: Boolean) {}
    }
    /**
     * Source index to restore if a switch fails.
     */
    private var mPreSourcePosition = 0
    private var mSourcePosition = 0
    private var mType= 0
    private var mUrl = ""
    private var mTmpManager: GSYVideoManager? = null
    /**
     * Set false again by resolveChangedResult when a switch ends.
     */
    private var isChanging = false

    override fun getLayoutId(): Int {
        return R.layout.sample_video_pick
    }


    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    val statusBarView: View
        get() = findViewById<View>(R.id.status_bar_view)


    override fun init(context: Context) {
        super.init(context)
        initView()
    }

    private fun initView() {
    }


    /**
     * Drop any temporary manager so no second player outlives playback.
     */
    override fun onAutoCompletion() {
        super.onAutoCompletion()
        releaseTmpManager()
    }

    override fun onCompletion() {
        super.onCompletion()
        releaseTmpManager()
    }

    /**
     * Only detaches the display and reports the surface as destroyed; the base implementation is
     * not called.
     */
    override fun onSurfaceDestroyed(surface: Surface?): Boolean {
        setDisplay(null)
        return true
    }



    /**
     * The thumbnail is hidden by setting its visibility directly, because setViewShowState refuses
     * to hide it.
     */
    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
            mThumbImageViewLayout.visibility = INVISIBLE
        }
    }

    /**
     * gsyVideoPlayer is the fullscreen copy; the cast assumes it was created by
     * startWindowFullscreen, so its source index and type are copied back before the source is set
     * up again with this view's URL and cache settings.
     */
    override fun resolveNormalVideoShow(
        oldF: View?,
        vp: ViewGroup?,
        gsyVideoPlayer: GSYVideoPlayer?
    ) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        if (gsyVideoPlayer != null) {
            val gsySmallVideo: SmartPickVideo = gsyVideoPlayer as SmartPickVideo
            mSourcePosition = gsySmallVideo.mSourcePosition
            mType = gsySmallVideo.mType
            setUp(mUrl, mCache, mCachePath, mTitle)
        }
    }

    /**
     * The thumbnail can only be shown through this path, never hidden. Top container changes are
     * reported to the listener before the base class applies them.
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        if (view === mThumbImageViewLayout && visibility != VISIBLE) {
            return
        }
        if(view==mTopContainer){
            topContainerShowState?.statusChange(visibility==VISIBLE)
        }
        super.setViewShowState(view, visibility)
    }

    /**
     * Copies the fields the base class does not know about onto the new fullscreen player, so that
     * resolveNormalVideoShow can read them back.
     */
    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val gsyPickVideo = super.startWindowFullscreen(context, actionBar, statusBar) as SmartPickVideo
        gsyPickVideo.mSourcePosition = mSourcePosition
        gsyPickVideo.mListItemRect = mListItemRect
        gsyPickVideo.mListItemSize = mListItemSize
        gsyPickVideo.mType = mType
        gsyPickVideo.mUrl = mUrl

        return gsyPickVideo
    }

    /**
     * Remembering the URL lets the fullscreen copy and a later re-setup reuse it.
     */
    override fun setUp(url: String, cacheWithPlay: Boolean, title: String?): Boolean {
        mUrl = url
        return super.setUp(url, cacheWithPlay, title)
    }

    override fun setUp(
        url: String,
        cacheWithPlay: Boolean,
        cachePath: File?,
        title: String?
    ): Boolean {
        mUrl = url
        return super.setUp(url, cacheWithPlay, cachePath, title)
    }



    /**
     * The null check makes repeated calls harmless.
     */
    private fun releaseTmpManager() {
        if (mTmpManager != null) {
            mTmpManager?.releaseMediaPlayer()
            mTmpManager = null
        }
    }
    /**
     * Acts only while a temporary manager exists, storing the cache flag, path and URL as the
     * player's current source.
     */
    private fun resolveChangeUrl(
        cacheWithPlay: Boolean,
        cachePath: File,
        url: String
    ) {
        if (mTmpManager != null) {
            mCache = cacheWithPlay
            mCachePath = cachePath
            mOriginUrl = url
            mUrl = url
        }
    }

    /**
     * Ends a switch by clearing the changing flag and dropping the reference to the temporary
     * manager, which has by then either become the global manager or been released.
     */
    private fun resolveChangedResult() {
        isChanging = false
        mTmpManager = null
        resolveChangeUrl(mCache, mCachePath, mUrl)
    }

    /**
     * Receives true when the top container is being made visible and false otherwise.
     */
    interface TopContainerShowState{
        fun statusChange(state:Boolean)
    }
    private var topContainerShowState:TopContainerShowState?=null

    fun setTopContainerShowStateLis(topContainerShowState: TopContainerShowState){
        this.topContainerShowState=topContainerShowState
    }

}

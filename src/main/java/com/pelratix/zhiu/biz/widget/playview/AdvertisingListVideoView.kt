/*
 * A list video player built on ListGSYVideoPlayer that can observe a Lifecycle, so the owner's
 * resume, pause and destroy events play, pause and release it. It gets its playback manager from
 * CustomManager under a key made of the class name, the play position and the play tag. It also
 * clears only the videos under that key. playNext wraps around the URI list and starts the next
 * item at once. Double-tap, swipe seeking, volume and brightness gestures and audio focus changes
 * are all switched off, and the thumbnail shows while the player is idle or has failed.
 */
package com.pelratix.zhiu.biz.widget.playview

import android.content.Context
import android.graphics.Point
import android.media.AudioManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import com.pelratix.zhiu.biz.R

/**
 * <pre>
 * 视频播放组件.
 * </pre>
 */
class AdvertisingListVideoView : ListGSYVideoPlayer, LifecycleEventObserver {

    constructor(context: Context) : super(context)


    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val TAG: String = this::class.java.simpleName


    // 2.绑定key
    private fun getKey(): String {
        // The key changes with the position. With position 2 and tag "ad", the key is
        // "AdvertisingListVideoView2ad", and after playNext it becomes
        // "AdvertisingListVideoView0ad" or "...3ad".
        return TAG + mPlayPosition + mPlayTag
    }

    // 3.重写管理器
    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // The manager is looked up twice under the same key: once to give it the application
        // context and once to return it. The application context is used so the manager does not
        // hold this view's context.
        CustomManager.getCustomManager(getKey()).initContext(context.applicationContext)
        return CustomManager.getCustomManager(getKey())
    }

    // 4.布局资源
    override fun getLayoutId(): Int {
        return R.layout.advertising_video_view_layout
    }


    // 5.点击事件
    override fun touchDoubleUp(e: MotionEvent) {
        // 不需要 双击全屏
    }

    override fun init(context: Context?) {
        super.init(context)
        // State -1 counts as "not started yet" along with NORMAL and ERROR, so the cover image
        // shows until playback really begins.
        if (mThumbImageViewLayout != null &&
            (mCurrentState == -1 || mCurrentState == GSYVideoView.CURRENT_STATE_NORMAL || mCurrentState == GSYVideoView.CURRENT_STATE_ERROR)
        ) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }
        // 不处理音频焦点变化
        onAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { }
    }

    /**
     * This only runs once the view is added as an observer to a Lifecycle. ON_DESTROY releases the
     * player, and any event other than these three is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            //视频播放
            Lifecycle.Event.ON_RESUME -> onVideoResume()
            //视频停止
            Lifecycle.Event.ON_PAUSE -> onVideoPause()
            //视频销毁
            Lifecycle.Event.ON_DESTROY -> release()
            else -> {}
        }
    }

    override fun playNext(): Boolean {
        // This step wraps the position around. With three URIs, position 2 goes to 0 and position
        // 0 goes to 1. With an empty list the position stays at 0.
        if (mPlayPosition < mUriList.size - 1) {
            mPlayPosition++
        } else {
            mPlayPosition = 0
        }
        mSaveChangeViewTIme = 0
        // setUp is given the new position, so getKey and therefore the manager lookup change from
        // here on.
        setUp(mUriList, mCache, mPlayPosition)

        startPlayLogic()
        // The method always returns true, even when it has wrapped back to the first item.
        return true
    }

    override fun releaseVideos() {
        // Only the videos under the current key are released, so a position change before this
        // call targets a different key.
        CustomManager.releaseAllVideos(getKey())
    }


    override fun showSmallVideo(
        size: Point?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The cast assumes the base class builds the small-window player as an instance of this
        // class.
        val player: AdvertisingListVideoView = super.showSmallVideo(
            size,
            actionBar,
            statusBar
        ) as AdvertisingListVideoView
        // The small-window copy gets no start button. It is hidden and the field is nulled on that
        // copy only.
        player.mStartButton.setVisibility(GONE)
        player.mStartButton = null
        return player
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // The flags are cleared after super runs, so whatever the base class decided for this move
        // is overridden before any seek, volume or brightness change is applied.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    interface MotionEventListener {
        fun onDown()
    }
}

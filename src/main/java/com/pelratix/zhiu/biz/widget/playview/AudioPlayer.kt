/*
 * A StandardGSYVideoPlayer that reuses the advertising video layout and can observe a Lifecycle to
 * follow the owner's resume, pause and destroy events. Unlike the other players in this package,
 * it sends those events to currentPlayer, whichever player instance the base class reports as
 * current. At init it shows the thumbnail while idle, unset or failed, and it ignores audio focus
 * changes.
 */
package com.pelratix.zhiu.biz.widget.playview

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.pelratix.zhiu.biz.R

class AudioPlayer : StandardGSYVideoPlayer, LifecycleEventObserver {


    private val TAG: String = this::class.java.simpleName

    override fun init(context: Context?) {
        super.init(context)
        // State -1 is treated like NORMAL and ERROR, so the cover stays visible until playback
        // starts.
        if (mThumbImageViewLayout != null &&
            (mCurrentState == -1 || mCurrentState == GSYVideoView.CURRENT_STATE_NORMAL || mCurrentState == GSYVideoView.CURRENT_STATE_ERROR)
        ) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }

        // 不处理音频焦点变化
        onAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { }
    }

    /**
     * Events go to currentPlayer rather than to this view. ON_DESTROY releases that player, and
     * other events do nothing.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            //视频播放
            Lifecycle.Event.ON_RESUME -> currentPlayer.onVideoResume()
            //视频停止
            Lifecycle.Event.ON_PAUSE -> currentPlayer.onVideoPause()
            //视频销毁
            Lifecycle.Event.ON_DESTROY -> currentPlayer.release()
            else -> {}
        }
    }

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.advertising_video_view_layout
    }
}

/*
 * A StandardGSYVideoPlayer that adds only Lifecycle handling. Once it is added as an observer,
 * ON_RESUME resumes, ON_PAUSE pauses and ON_DESTROY releases this view, and every other event is
 * ignored.
 */
package com.pelratix.zhiu.biz.widget.playview

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class GSYDetailVideoView : StandardGSYVideoPlayer, LifecycleEventObserver {

    /**
     * These calls act on this view itself, not on a full-screen or current player instance.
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

    constructor(context: Context) : super(context)

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

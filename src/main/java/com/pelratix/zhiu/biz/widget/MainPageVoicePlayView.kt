/*
 * Shows a tappable voice clip with a seconds counter and plays it through an AudioPlayer. setRes
 * must run first, because it builds the player once, wires its callbacks and stores the url and
 * duration. Each tap goes to play(), which starts playback or releases the player, depending on
 * playIng. The player callbacks own the shared state: preparing sets playIng and starts a
 * countdown job on the hosting lifecycle scope, and completion clears playIng, cancels that job
 * and restores the full duration text. Once this view is registered as a lifecycle observer,
 * lifecycle events pause, resume or release the current player.
 */
package com.pelratix.zhiu.biz.widget

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.pelratix.zhiu.base.extension.FlowTimeTools
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.databinding.MainPageVoicePlayViewLayoutBinding
import com.pelratix.zhiu.biz.widget.playview.AudioPlayer
import kotlinx.coroutines.Job

class MainPageVoicePlayView : FrameLayout, LifecycleEventObserver {
    private val LOG_TAG by lazy { "MainPageVoicePlayView" }

    /**
     * Clip length as passed to setRes; it is both the countdown start and the text shown whenever
     * playback is not running.
     */
    private var duration: Int = 0
    private var url: String = ""
    private var uri: Uri? = null

    /**
     * True from preparation until completion; play() reads it to choose between stopping and
     * starting.
     */
    private var playIng:Boolean = false

    /**
     * Created in init() and set back to null by release(), so play() does nothing until setRes is
     * called again.
     */
    private var audioPlayer: AudioPlayer? = null
    private var audioCallback: OnAudioCallback? = null

    private var countDownJob: Job? = null

    private val binding = MainPageVoicePlayViewLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    )

    /**
     * Every tap on the root goes through play(), which reports the click and then toggles
     * playback.
     */
    init {
        binding.voicePlayRoot.clickDebounce {
            play()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                audioPlayer?.currentPlayer?.onVideoResume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                audioPlayer?.currentPlayer?.onVideoPause()

            }
            Lifecycle.Event.ON_DESTROY -> {
                audioPlayer?.currentPlayer?.release()
            }
            else -> {
            }
        }
    }

    private fun init() {
        // The guard keeps repeated setRes calls from creating a second player and a second set of
        // callbacks.
        if (this.audioPlayer == null) {
            this.audioPlayer = AudioPlayer(context)
            audioPlayer?.run {
                isLooping = false
                setVideoAllCallBack(object : GSYSampleCallBack() {

                    override fun onStartPrepared(url: String?, vararg objects: Any?) {
                        super.onStartPrepared(url, *objects)
                        LogTool.logTrace(LOG_TAG, "onStartPrepared", audioPlayer?.duration)
                        playIng = true

                        binding.voicePlayImg.playAnimation()
                        // Count the remaining seconds down on the hosting lifecycle's scope
                        ViewTreeLifecycleOwner.get(this@MainPageVoicePlayView)?.lifecycleScope?.run {
                            // If the view has no lifecycle owner in its tree, the countdown is
                            // skipped and the text keeps the full duration; the count starts from
                            // the stored duration, not from the player's reported one.
                            countDownJob = FlowTimeTools.countDown(this@MainPageVoicePlayView.duration, this, {
                                binding.voicePlayDuration.text = "$it"
                            })
                        }
                    }

                    // Natural end: this mirrors onComplete, so the counter and image return to
                    // their idle state for the next tap.
                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        LogTool.logTrace(LOG_TAG, "onAutoComplete", audioPlayer?.duration)
                        playIng = false
                        countDownJob?.cancel()
                        binding.voicePlayDuration.text = "${this@MainPageVoicePlayView.duration}"

                        binding.voicePlayImg.cancelAnimation()
                        binding.voicePlayImg.setFrame(0)
                    }

                    override fun onComplete(url: String?, vararg objects: Any?) {
                        super.onComplete(url, *objects)
                        playIng = false
                        countDownJob?.cancel()
                        binding.voicePlayDuration.text = "${this@MainPageVoicePlayView.duration}"

                        binding.voicePlayImg.cancelAnimation()
                        binding.voicePlayImg.setFrame(0)
                    }

                    override fun onPlayError(url: String?, vararg objects: Any?) {
                        LogTool.logTrace(LOG_TAG, "onPlayError", url)
                        onComplete(url, *objects)
                    }
                })

                setGSYVideoProgressListener { progress: Long, secProgress: Long, currentPosition: Long, duration: Long ->
                    LogTool.logTrace(LOG_TAG, "setGSYVideoProgressListener", progress, secProgress, currentPosition, duration)
                }
            }
        }
        // The image frame is reset on every setRes, including when the player already exists.
        binding.voicePlayImg.setFrame(0)
    }

    internal fun play() {
        audioCallback?.onClick()
        LogTool.logTrace(LOG_TAG, "play()", url)
        // While playIng is true, a tap releases the player instead of starting it; playIng itself
        // is changed only by the player callbacks.
        if (playIng) {
            audioPlayer?.release()
        }else{
            // With a blank url the tap only reaches audioCallback.onClick.
            if (url.isNotBlank()) {
                audioPlayer?.run {
                    setUp(url, true, "")
                    startPlayLogic()
                }
            }
        }

    }

    /**
     * Releases the current player and drops the reference, so a later setRes builds a fresh player
     * with fresh callbacks.
     */
    fun release() {
        audioPlayer?.currentPlayer?.release()
        audioPlayer = null
    }

    interface OnAudioCallback {
        fun onClick()
        fun onStart()
        fun onStop()
    }

    fun setAudioCallback(callBack: OnAudioCallback) {
        audioCallback = callBack
    }

    @SuppressLint("SetTextI18n")
    fun setRes(url: String, duration: Int) {
        init()
        this.duration = duration
        binding.voicePlayDuration.text = "$duration"
        this.url = url
    }


}

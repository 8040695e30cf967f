/*
 * Shows a tap-to-play audio clip. A click streams the url given to setRes through a lazily built
 * AudioPlayer, or releases the player if it is already playing. The player's callbacks flip the
 * playIng flag, drive the audioPlayerLt animation and forward start and stop to an optional
 * OnAudioCallback, which also receives the active player. setRes must run before a click can play
 * anything, because it creates the player. Host lifecycle events reach the player only once this
 * view is added as an observer.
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
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.databinding.AudioPlayerLayoutBinding
import com.pelratix.zhiu.biz.widget.playview.AudioPlayer
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class AudioPlayView : FrameLayout,LifecycleEventObserver {
    private var audioCallback: OnAudioCallback? = null

    private val binding: AudioPlayerLayoutBinding

    private var audioPlayer: AudioPlayer? = null
    /**
     * True from onStartPrepared until a completion callback or cancelAnimation; play() reads it to
     * choose between releasing and starting.
     */
    private var playIng: Boolean = false
    private var uri: Uri? = null
    /**
     * Stays empty until setRes, and play() skips blank values, so a click before then starts
     * nothing.
     */
    private var url: String = ""

    private val LOG_TAG by lazy { "AudioPlayView" }

    /**
     * All three constructors inflate the layout into this view and send debounced taps on its root
     * to play().
     */
    constructor(context:Context): super(context){
        binding = AudioPlayerLayoutBinding.inflate(LayoutInflater.from(context),this,true)
        url = ""
        binding.audioPlayerRoot.clickDebounce { play() }
    }
    constructor(context:Context,attributeSet:AttributeSet):super(context,attributeSet){
        binding = AudioPlayerLayoutBinding.inflate(LayoutInflater.from(context),this,true)
        url = ""
        binding.audioPlayerRoot.clickDebounce { play() }
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int):super(context, attributeSet, defStyleAttr) {
        binding = AudioPlayerLayoutBinding.inflate(LayoutInflater.from(context),this,true)
        url = ""
        binding.audioPlayerRoot.clickDebounce { play() }
    }

    /**
     * Builds the player only once, so repeated setRes calls keep the same instance and callbacks;
     * the animation still goes back to frame 0 on every call.
     */
    private fun init() {
        if (audioPlayer == null) {
            audioPlayer = AudioPlayer(context).apply {
                isLooping = false
                setGSYStateUiListener {

                }
                setVideoAllCallBack(object : GSYSampleCallBack() {

                    // Both completion paths clear the flag, reset the animation to frame 0 and
                    // report a null current player.
                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        LogTool.logTrace(LOG_TAG, "onAutoComplete", audioPlayer?.duration)
                        playIng = false
                        binding.audioPlayerLt.cancelAnimation()
                        binding.audioPlayerLt.setFrame(0)
                        audioCallback?.onStop()
                        audioCallback?.curPlayer(null)
                    }

                    override fun onComplete(url: String?, vararg objects: Any?) {
                        super.onComplete(url, *objects)

                        playIng = false
                        binding.audioPlayerLt.cancelAnimation()
                        binding.audioPlayerLt.setFrame(0)
                        audioCallback?.onStop()
                        audioCallback?.curPlayer(null)
                    }

                    override fun onPlayError(url: String?, vararg objects: Any?) = onComplete(url, *objects)

                    // Marks playback as started and hands the live player to the callback.
                    override fun onStartPrepared(url: String?, vararg objects: Any?) {
                        super.onStartPrepared(url, *objects)
                        LogTool.logTrace(LOG_TAG, "onStartPrepared", audioPlayer?.duration)
                        playIng = true
                        binding.audioPlayerLt.playAnimation()
                        audioCallback?.onStart()
                        audioCallback?.curPlayer(audioPlayer)
                    }
                })
            }
        }
        binding.audioPlayerLt.setFrame(0)
    }

    @SuppressLint("SetTextI18n")
    fun setRes(url: String, second:Int){
        init()
        binding.audioTime.text = "${second}s"
        this.url = url
    }

    fun setPlayPosition(position:Int){
        audioPlayer?.setPlayPosition(position)
    }

    fun setAudioCallback(audioCallback: OnAudioCallback?){
        this.audioCallback = audioCallback
    }

    /**
     * onClick fires on every tap, even when nothing plays because the player or url is missing.
     */
    internal fun play(){
        audioCallback?.onClick()
        LogTool.logTrace(LOG_TAG,"play()",url)
        if(playIng){
            audioPlayer?.release()
        }else{
            if(url.isNotBlank()){
                // The playing state is not set here; onStartPrepared updates it later.
                audioPlayer?.setUp(url,true,"")
                audioPlayer?.startPlayLogic()
            }
        }
    }

    fun setPlayTag(playTag:String) {
        audioPlayer?.setPlayTag(playTag)
    }

    /**
     * Changes only the flag and the animation and leaves the player alone, so the next tap starts
     * playback again.
     */
    fun cancelAnimation(){
        playIng = false
        binding.audioPlayerLt.cancelAnimation()
        binding.audioPlayerLt.setFrame(0)
    }

    /**
     * Setting the flag here makes the next tap release the player instead of starting it.
     */
    fun playAnimation(){
        playIng = true
        binding.audioPlayerLt.playAnimation()
    }

    /**
     * After this, play() does nothing until setRes builds a new player.
     */
    fun release(){
        audioPlayer?.currentPlayer?.release()
        audioPlayer = null
    }

    interface OnAudioCallback {
        fun onClick()
        fun onStart()
        fun onStop()
        /**
         * Has a default empty body, so implementers may skip it.
         */
        fun curPlayer(player: AudioPlayer? = null) {}
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event){
        when (event) {
            Lifecycle.Event.ON_RESUME -> audioPlayer?.currentPlayer?.onVideoResume()
            Lifecycle.Event.ON_PAUSE -> audioPlayer?.currentPlayer?.onVideoPause()
            Lifecycle.Event.ON_DESTROY ->audioPlayer?.currentPlayer?.release()
            else -> {
            }
        }
    }
}

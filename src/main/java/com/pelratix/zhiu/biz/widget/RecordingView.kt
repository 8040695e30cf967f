/*
 * Records audio through the shared AudioRecorder singleton and, when enabled, plays the result
 * back with an AudioPlayer, all driven by one button. init registers the recorder listener once,
 * recordingBtnClick dispatches on recordStatus, and the listener callbacks, stopRecord and the
 * player callbacks move the view between idle, recording, done and playing while swapping layout
 * views. A countdown job advances the visible timer and stops recording when the limit is reached.
 * Results go out through OnRecordingCallback and playback events through OnAudioPlayerCallback,
 * and release (called directly or on ON_DESTROY) cancels the timer, frees the recorder and lets
 * init run again.
 */
package com.pelratix.zhiu.biz.widget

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
import com.hjq.permissions.XXPermissions
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.tamsiree.rxkit.RxFileTool
import com.pelratix.zhiu.base.extension.FlowTimeTools
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.formatDuration
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.audio.AudioRecordListener
import com.pelratix.zhiu.base.tools.audio.AudioRecorder
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.R
import app.application.BaseApplication
import com.pelratix.zhiu.biz.data.params.Constant
import com.pelratix.zhiu.biz.databinding.RecordingViewLayoutBinding
import com.pelratix.zhiu.biz.tools.PermissionTools
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.widget.playview.AudioPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * RecordingView.
 * 用于录音功能
 */
class RecordingView: FrameLayout, LifecycleEventObserver {

    /**
     * Inflated and attached to this layout as a property initializer; it must stay declared above
     * the init block, because Kotlin runs initializers and init blocks in declaration order and
     * the click listener set there uses binding.
     */
    internal val binding = RecordingViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Elapsed seconds shown by the timer; the countdown's onStart sets it to -1 so the first
     * onEach brings it to 0, the second to 1, and so on.
     */
    internal var recordTime = 0

    init {
        // Every user-driven state change goes through recordingBtnClick, which decides by
        // recordStatus.
        binding.recordingBtn.clickDebounce{
            recordingBtnClick()
        }
    }

    internal val LOG_TAG: String by lazy {
        "RecordingView"
    }

    /**
     * Holds either the local file path set in onFinish or the remote URL from initPlayVoiceUrl;
     * stopRecord and the start of a recording clear it to empty.
     */
    internal var recordingUrl = ""
    /**
     * Countdown started in onStartRecord; stopRecord and release cancel it so no tick updates the
     * UI after recording stops.
     */
    private var countDownJob: Job? = null
    // 录音状态: 0-未录音, 1-录音中; 2-录音完成; 3-播放中
    internal var recordStatus: Int = 0
    // 是否正在录音
    internal var isRecording = false

    /**
     * Created only when init runs with canPlay true, so playback clicks do nothing otherwise;
     * release sets it to null.
     */
    private var audioPlayer:AudioPlayer? = null  // 播放视频控件
    private var audioPlayerCallback: OnAudioPlayerCallback? = null
    internal var recordingCallback: OnRecordingCallback? = null
    /**
     * Stored copy of the init argument; the countdown itself uses the maxSecond parameter captured
     * by the listener.
     */
    private var maxSecond = 60
    private var test = -1
    private var mCanplay = false // 是否可以播放
    /**
     * False only after initPlayVoiceUrl; onStartRecord sets it back to true, and its inverse is
     * passed to setUp when playing.
     */
    private var isLocalPath = true // 是否是本地路径

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr)

    /**
     * Guards init so the recorder listener and player are set up once per cycle; release resets
     * it.
     */
    private var isInit = false
    /**
     * 初始化
     */
    fun init(
             context: Context,
             maxSecond: Int = 60,
             canPlay: Boolean = false,
             lifecycleScope: CoroutineScope = MainScope(),
             onSucceed: () -> Unit= {},
             onDenied: () -> Unit = {},
    ) {
        isRecording = true
        LogTool.logTrace(LOG_TAG, "binding.recordingBtn.clickNoRepeat", isRecording, recordStatus, test)
        // On repeat calls only onSucceed runs, so new maxSecond, canPlay or scope arguments have
        // no effect until release clears isInit.
        if (isInit) {
            onSucceed()
            return
        }
        isInit = true
        mCanplay = canPlay
        AudioRecorder.getInstance(BaseApplication.instance.applicationContext)
            .setMaxDuration(maxSecond)
        // Both calls fetch the same getInstance singleton with the application context; the
        // listener below captures this view, its binding and the init arguments.
        AudioRecorder.getInstance(BaseApplication.instance.applicationContext)
            .setRecordListener(object: AudioRecordListener {
                override fun onStartRecord() {
                    LogTool.logTrace("RecordingView", "开始录音")
                    binding.startTranscribe.hide()
                    binding.recordingTimeRoot.show()
                    binding.recordingTimeLeftLv.show()
                    binding.recordingTimeLeftLv.playAnimation()
                    binding.recordingTimeRightLv.show()
                    binding.recordingTimeRightLv.playAnimation()
                    // The recording animation gets repeat count -1, while the play animation below
                    // uses 0.
                    binding.recordingRecordBtnLt.setRepeatCount(-1)
                    binding.recordingRecordBtnLt.playAnimation()
                    binding.recordingRecordBtnLt.show()
                    binding.recordingRecordBtnGp.show()
                    binding.recordingTime.show()

                    // Each new recording resets the target to a local file and clears the previous
                    // path.
                    isLocalPath  = true
                    recordingUrl = ""
                    isRecording = true
                    recordStatus = 1
                    recordingCallback?.onStartRecording()

                    LogTool.logTrace(LOG_TAG, "onStartRecord")
                    // Counts down from the init maxSecond on the given scope; onComplete calls
                    // stopRecord(false) so the elapsed time stays visible when the limit is
                    // reached.
                    countDownJob = FlowTimeTools.countDown(
                        total = maxSecond,
                        launchInScope = lifecycleScope,
                        onEach = {
                            recordTime += 1
                            val it = formatDuration(
                                timestamp = recordTime.times(1000).toLong(),
                                format = "%02d-%02d:%02d")
                                .split("-").lastOrNull() ?: "00:00"
                            LogTool.logTrace(LOG_TAG,
                                        "onEach", recordTime, it, recordStatus)
                            binding.recordingTime.text = it
                        },
                        onStart = {
                            recordTime = -1
                            LogTool.logTrace(LOG_TAG, "onStartRecord", recordTime, recordStatus)
                        },
                        onCompletion = { stopRecord(false) },
                    )
                }

                // The level and tip-view hooks do nothing here; only the timeout counter is
                // logged.
                override fun onAudioDBChanged(db: Int)
                        = Unit

                override fun setRecordingTipView()
                        = Unit

                override fun setCancelTipView()
                        = Unit

                override fun setTimeoutTipView(counter: Int) {
                    LogTool.logTrace(LOG_TAG, "setTimeoutTipView", counter)
                }

                override fun destroyTipView()
                        = Unit

                override fun initTipView()
                        = Unit

                override fun setAudioShortTipView()
                        = Unit

                override fun onFinish(audioPath: Uri, duration: Int) {
                    LogTool.logTrace(LOG_TAG, "onFinish", audioPath, duration)
                    // Result handling runs on the main dispatcher in the view tree's lifecycle
                    // scope; if the view has no ViewTreeLifecycleOwner, nothing happens with the
                    // result.
                    ViewTreeLifecycleOwner.get(this@RecordingView)?.lifecycleScope?.launch(Dispatchers.Main) {
                        // The block runs once; lifecycleScope cancels it when the owner is
                        // destroyed.
                        run {
                            // Durations under 5 are rejected: stopRecord() with the default true
                            // also resets the timer to 00:00 before onFail is reported, so for
                            // example a duration of 3 never reaches onSucceed.
                            if (duration < 5) {
                                toastResShort(R.string.recording_time_less_than_5s)
                                stopRecord()
                                recordingCallback?.onFail()
                                return@launch
                            }
                            // 已完成录音
                            isRecording = false
                            // 初始化时长
                            binding.recordingTime.text = "00:00"
                            // 获取文件路径
                            val filePath = RxFileTool.getPathFromUri(
                                BaseApplication.instance.applicationContext, audioPath)
                            // If the Uri yields no path, only a toast is shown; recordStatus and
                            // recordingUrl keep their previous values and no callback fires.
                            if (filePath == null) {
                                toastResShort(R.string.sys_error)
                                return@launch
                            }

                            recordingUrl = filePath

                            recordingCallback?.onSucceed(filePath,   duration)

                            // canPlay is the init argument captured here: with it, status 2 makes
                            // the next click play the file; without it, status 0 makes the next
                            // click start a new recording.
                            recordStatus = if(canPlay){
                                playStartStatus()
                                2
                            }else{
                                0
                            }
                        }
                    }
                }
            })
        this.maxSecond = maxSecond
        // Initial layout: timer hidden, start prompt shown.
        binding.recordingTimeRoot.hide()
        binding.startTranscribe.show()

        if (canPlay) {
            // Looping is off; the callbacks map preparation to the playing state 3 through
            // playAnimation and either completion to status 2 through stopAnimation, relaying each
            // to audioPlayerCallback.
            audioPlayer = AudioPlayer(context).apply {
                // 设置循环
                setLooping(false)
                setVideoAllCallBack(object: GSYSampleCallBack(){
                    override fun onStartPrepared(url: String?, vararg objects: Any?) {
                        super.onStartPrepared(url, *objects)
                        LogTool.logTrace(LOG_TAG, "setGSYStateUiListener", "onStartPrepared")
                        playAnimation()
                        audioPlayerCallback?.onPlay()
                    }

                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        LogTool.logTrace(LOG_TAG, "setGSYStateUiListener", "onAutoComplete")
                        stopAnimation()
                        audioPlayerCallback?.onStop()
                    }

                    override fun onComplete(url: String?, vararg objects: Any?) {
                        super.onComplete(url, *objects)
                        LogTool.logTrace(LOG_TAG, "setGSYStateUiListener", "onComplete")
                        stopAnimation()
                        audioPlayerCallback?.onStop()
                    }

                    override fun onPlayError(url: String?, vararg objects: Any?) = onComplete(url, *objects)
                })

            }
        }
        // Reached only on the first init after construction or after release.
        onSucceed()

    }

    /**
     * Single dispatcher for the button: 0 starts recording, 1 stops it keeping the elapsed time, 2
     * loads recordingUrl into the player and starts it, 3 releases the current player.
     */
    internal fun recordingBtnClick() {
        LogTool.logTrace(LOG_TAG, "binding.recordingBtn.clickNoRepeat",
            isRecording, recordStatus, test)
        when (recordStatus) {
            0 -> startRecord()
            1 -> {
                stopRecord(false)
            }
            2 -> {
                // The second setUp argument is true only for a remote URL set through
                // initPlayVoiceUrl.
                audioPlayer?.let { player ->
                    player.setUp(recordingUrl,!isLocalPath,"")
                    player.startPlayLogic()
                }
            }
            // Releasing does not change recordStatus here; it stays 3 unless a player callback
            // calls stopAnimation.
            3 -> {
                audioPlayer?.currentPlayer?.let {
                    it.release()
                }

            }
            else -> {}
        }
    }

    /**
     * 申请录音权限后开始录音
     */
    private fun startRecord(onPath: (String) -> Unit = {}) {
        // Recording starts only after RECORD_AUDIO is granted and RxFileTool.createOrExistsDir on
        // Constant.VOICE_PATH returns true; otherwise a sys_error toast is shown.
        PermissionTools.requestPermissions(
            context = context,
            permissions = listOf("android.permission.RECORD_AUDIO"),
            allGet = {
                val voicePath = Constant.VOICE_PATH
                if (RxFileTool.createOrExistsDir(voicePath)) {
                    // stopRecord resets the UI and recorder state first, so a new recording starts
                    // from status 0 with an empty path.
                    stopRecord()
                    AudioRecorder.getInstance(BaseApplication.instance.applicationContext).setFilePath(voicePath)
                    AudioRecorder.getInstance(BaseApplication.instance.applicationContext).startRecording()
                } else {
                    toastResShort(R.string.sys_error)
                }
            },
            denied = { permissions, neverAskAgain ->
                if (neverAskAgain) {
                    // Only a permanent denial leads to the toast and the
                    // XXPermissions.startPermissionActivity call with the denied permissions; a
                    // plain denial does nothing.
                    toastResShort(R.string.you_for_ever_refuse_mic)
                    XXPermissions.startPermissionActivity(context, permissions)
                }
            }
        )
    }

    private fun playAnimation() {
        // Marks playback as status 3 and plays frames 35 to 55 once with repeat count 0.
        recordStatus = 3
        binding.recordingPlayBtnLt.setRepeatCount(0)
        binding.recordingPlayBtnLt.setFrame(35)
        binding.recordingPlayBtnLt.setMinAndMaxFrame(35, 55)
        binding.recordingPlayBtnLt.show()
        binding.recordingPlayBtnLt.playAnimation()

    }
    private fun stopAnimation() {
        // Returns to status 2 and plays frames 0 to 25 once, so the next click replays the file.
        recordStatus = 2
        binding.recordingPlayBtnLt.setRepeatCount(0)
        binding.recordingPlayBtnLt.setFrame(0)
        binding.recordingPlayBtnLt.setMinAndMaxFrame(0, 25)
        binding.recordingPlayBtnLt.show()
        binding.recordingPlayBtnLt.playAnimation()
    }
    /**
     * 播放开始状态
     */
    internal fun playStartStatus() {
        // Swaps the record button views for the play button at frame 35 and changes the prompt; it
        // leaves recordStatus alone, so callers set 2 themselves.
        binding.startTranscribe.text = StringResources.getString(R.string.click_play)
        binding.recordingRecordBtnLt.hide()
        binding.recordingRecordBtnGp.hide()
        binding.recordingPlayBtnLt.setFrame(35)
        binding.recordingPlayBtnLt.show()
    }

    // 设置播放url
    fun initPlayVoiceUrl(voiceUrl: String) {
        // Prepares a remote clip for playback without recording; a click only plays it if init ran
        // with canPlay true, since audioPlayer is null otherwise.
        isLocalPath = false
        recordingUrl = voiceUrl
        playStartStatus()
        recordStatus = 2
    }

    /**
     * Forwards resume and pause to the current player and frees everything on destroy; other
     * events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        //视频播放完需要释放
        when (event) {
            Lifecycle.Event.ON_RESUME -> audioPlayer?.currentPlayer?.onVideoResume()
            Lifecycle.Event.ON_PAUSE -> audioPlayer?.currentPlayer?.onVideoPause()
            Lifecycle.Event.ON_DESTROY -> release()
            else -> Unit
        }
    }


    fun release() {
        // The timer is cancelled first so no tick touches the UI after the shared recorder is
        // stopped and released.
        countDownJob?.cancel()
        AudioRecorder.getInstance(BaseApplication.instance.applicationContext)
            .run {
                stopRecording()
                release()
            }
        // Clearing isInit lets the next init register the listener and create the player again.
        isInit = false
        audioPlayer?.currentPlayer?.release()

        audioPlayer = null
    }

    fun setAudioPlayerCallback(callback: OnAudioPlayerCallback) {
        audioPlayerCallback = callback
    }

    fun setRecordingCallback(callBack: OnRecordingCallback) {
        recordingCallback = callBack
    }

    /**
     * Resets to status 0 and hides the timer views; initStatue false keeps the last elapsed time
     * in recordingTime, as when the user stops or the countdown completes.
     */
    fun stopRecord(initStatue: Boolean = true) {
        AudioRecorder.getInstance(BaseApplication.instance.applicationContext).stopRecording()
        // If the recorder reports onFinish after this, that handler sets recordingUrl and
        // recordStatus again.
        recordStatus = 0
        recordingUrl = ""
        isRecording = false
        countDownJob?.cancel()
        // 初始化播放状态
        if (initStatue) {
            binding.recordingTime.text = "00:00"
        }
        binding.recordingTimeLeftLv.setFrame(0)
        binding.recordingTimeLeftLv.cancelAnimation()
        binding.recordingTimeLeftLv.hide()
        binding.recordingTimeRightLv.setFrame(0)
        binding.recordingTimeRightLv.cancelAnimation()
        binding.recordingTimeRightLv.hide()
        binding.recordingRecordBtnLt.setFrame(0)
        binding.recordingRecordBtnLt.cancelAnimation()
        binding.recordingRecordBtnLt.show()
        binding.recordingRecordBtnGp.show()
        binding.recordingTimeRoot.hide()
        binding.startTranscribe.text = StringResources.getString(R.string.click_start_transcribe)
        binding.startTranscribe.show()
        binding.recordingPlayBtnLt.hide()
    }


    /**
     * Receives the start of a recording, the file path with its duration on success, and onFail
     * when a recording is too short.
     */
    interface OnRecordingCallback {
        fun onStartRecording()
        fun onSucceed(url: String, time: Int)
        fun onFail()
    }

    /**
     * All methods default to empty bodies, so implementers override only what they need; this view
     * calls onPlay and onStop but not onPause.
     */
    interface OnAudioPlayerCallback {
        fun onPlay()  {}
        fun onStop()  {}
        fun onPause() {}
    }
}

/*
 * Voice recorder shared by the app (one instance): records AAC into a new .m4a file in the folder
 * set by setFilePath, stops by itself at the maximum duration, reports the level while recording
 * and hands the finished file (as a Uri) and its length in seconds to the listener.
 */
package com.pelratix.zhiu.base.tools.audio

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import java.io.File
import kotlin.math.log10

class AudioRecorder private constructor(context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var recorder: MediaRecorder? = null
    private var listener: AudioRecordListener? = null
    private var folder: String = context.cacheDir.absolutePath
    private var maxSeconds = 60
    private var file: File? = null
    private var startTime = 0L
    private var lastRemaining = -1

    private val tick = object : Runnable {
        override fun run() {
            val r = recorder ?: return
            val amplitude = runCatching { r.maxAmplitude }.getOrDefault(0)
            listener?.onAudioDBChanged(if (amplitude > 0) (20 * log10(amplitude.toDouble())).toInt() else 0)
            // The last ten seconds are counted down to the listener, once a second.
            val remaining = maxSeconds - ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
            if (remaining in 0..10 && remaining != lastRemaining) {
                lastRemaining = remaining
                listener?.setTimeoutTipView(remaining)
            }
            handler.postDelayed(this, 100)
        }
    }

    fun setMaxDuration(seconds: Int) {
        maxSeconds = seconds
    }

    fun setRecordListener(listener: AudioRecordListener?) {
        this.listener = listener
    }

    /** The folder new recordings are written to. */
    fun setFilePath(path: String) {
        folder = path
    }

    fun startRecording() {
        if (recorder != null) stopRecording()
        val out = File(folder, "voice_${System.currentTimeMillis()}.m4a").apply { parentFile?.mkdirs() }
        val r = MediaRecorder()
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setAudioSamplingRate(44100)
            r.setAudioEncodingBitRate(64000)
            r.setMaxDuration(maxSeconds * 1000)
            r.setOutputFile(out.absolutePath)
            r.setOnInfoListener { _, what, _ ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) handler.post { stopRecording() }
            }
            r.prepare()
            r.start()
        } catch (e: Exception) {
            // No microphone or no permission: nothing starts.
            Log.e("AudioRecorder", "start failed", e)
            r.release()
            out.delete()
            return
        }
        recorder = r
        file = out
        startTime = SystemClock.elapsedRealtime()
        lastRemaining = -1
        listener?.initTipView()
        listener?.setRecordingTipView()
        listener?.onStartRecord()
        handler.post(tick)
    }

    /** Stops a running recording and reports the file; does nothing when none runs. */
    fun stopRecording() {
        val r = recorder ?: return
        recorder = null
        handler.removeCallbacks(tick)
        val stopped = runCatching { r.stop() }.isSuccess
        r.release()
        val seconds = ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
        listener?.destroyTipView()
        if (seconds < 1) listener?.setAudioShortTipView()
        // A failed stop leaves no playable file: it is deleted and reported with length 0, which
        // the listener turns down as too short, so its recording state still resets.
        file?.let {
            if (!stopped) it.delete()
            listener?.onFinish(Uri.fromFile(it), if (stopped) seconds else 0)
        }
        file = null
    }

    fun release() {
        stopRecording()
        listener = null
    }

    companion object {
        @Volatile
        private var instance: AudioRecorder? = null

        @JvmStatic
        fun getInstance(context: Context): AudioRecorder =
            instance ?: synchronized(this) { instance ?: AudioRecorder(context.applicationContext).also { instance = it } }
    }
}

/*
 * Callbacks of AudioRecorder: start, level, tip views (recording, cancel, last seconds, too short)
 * and the finished file with its length in seconds.
 */
package com.pelratix.zhiu.base.tools.audio

import android.net.Uri

interface AudioRecordListener {
    fun onStartRecord()
    fun onAudioDBChanged(db: Int)
    fun setRecordingTipView()
    fun setCancelTipView()
    fun setTimeoutTipView(counter: Int)
    fun destroyTipView()
    fun initTipView()
    fun setAudioShortTipView()
    fun onFinish(audioPath: Uri, duration: Int)
}

package com.pelratix.zhiu.voice

import com.pelratix.zhiu.AppTest
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.data.entity.main.GetGalleryListPost
import com.pelratix.zhiu.biz.widget.RecordingView
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.main.activity.AddVoiceAct
import com.pelratix.zhiu.social.freshUser
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test

class VoiceTest : AppTest() {
    /** Job 18: a finished recording (a small file, as the recorder hands it over) is uploaded as the voice intro. */
    @Test
    fun recordedVoiceIsUploaded() {
        val me = freshUser(sex = 1).basicInfoVo.idcode
        val act = launch(AddVoiceAct::class.java)
        val file = File(app.cacheDir, "intro.m4a").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        waitUntil("the recorder") { act.findViewById<RecordingView>(R.id.recording_view).recordingCallback != null }
        act.findViewById<RecordingView>(R.id.recording_view).recordingCallback!!.onSucceed(file.path, 5)
        act.findViewById<android.view.View>(R.id.save).performClick()
        waitUntil("the stored voice intro") {
            runBlocking { ApiServices.apiService.getMemberAlbumList(GetGalleryListPost(2, me, me)).first()!!.data!!.usersAlbumList.isNotEmpty() }
        }
    }
}

package com.pelratix.zhiu.voice

import android.view.View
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
    /**
     * Job 18: after loading, the recorder shows; a finished recording (a small file, as the recorder hands it over) is
     * saved as the voice intro by a tap on save, and on the page opened again a tap on the same button deletes it.
     */
    @Test
    fun voiceIntroIsSavedThenDeletedByTaps() {
        val me = freshUser(sex = 1).basicInfoVo.idcode
        fun stored() = runBlocking { ApiServices.apiService.getMemberAlbumList(GetGalleryListPost(2, me, me)).first()!!.data!!.usersAlbumList }
        val act = launch(AddVoiceAct::class.java)
        val recorder = act.findViewById<RecordingView>(R.id.recording_view)
        waitUntil("the recorder") { recorder.isShown }
        recorder.recordingCallback!!.onSucceed(File(app.cacheDir, "intro.m4a").apply { writeBytes(ByteArray(2048) { it.toByte() }) }.path, 5)
        val save = act.findViewById<View>(R.id.save)
        waitUntil("the save button") { save.isShown }
        save.performClick()
        waitUntil("the stored voice intro") { stored().isNotEmpty() }
        val again = launch(AddVoiceAct::class.java).findViewById<View>(R.id.save)
        waitUntil("the delete button") { again.isShown }
        again.performClick()
        waitUntil("the deleted voice intro") { stored().isEmpty() }
    }
}

/*
 * Lets the user record a voice clip and upload it as a member album entry, or delete the entry
 * already stored. On load it fetches the member's album list. If an entry exists, it is prepared
 * for playback and the save button becomes a delete button (state 0); otherwise state is 1, and a
 * successful recording arms the button for upload. Saving first uploads the file to OSS, then
 * registers the returned path with the album API. Both save and delete announce the change on
 * SharedFlowBus. The "new again" button resets the UI and draft, and it is also clicked from code
 * after each server change.
 */
package com.pelratix.zhiu.main.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.longan.topActivity
import com.tamsiree.rxkit.RxFileTool
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.extension.parseColor
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.api.ApiServices.apiService
import com.pelratix.zhiu.biz.api.ApiServices.apiService2
import com.pelratix.zhiu.biz.base.BizAct
import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.data.entity.login.OssRsp
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.main.GetGalleryListPost
import com.pelratix.zhiu.biz.data.entity.main.GetGalleryListRsp
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.tools.ensureImageUrl
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.runTask
import com.pelratix.zhiu.biz.widget.RecordingView
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityAddVoiceBinding

import java.io.File

import app.state.PageTab

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

@Route(
    path = "/main/activity/add_voice_activity",
)
class AddVoiceAct : BizAct<ActivityAddVoiceBinding>() {

    private var backCallback: OnBackPressedCallback? = null

    override fun initImmersionBar() {
        super.initImmersionBar()
        navigationBinding.titleBarRoot.elevation = 0f
    }

    override fun initData(bundle: Bundle?) {
    }

    /**
     * Puts the page into its empty state before fetching. loadGalleryList then either shows the
     * error state or, on success, calls hideLoading.
     */
    override fun onReload() {
        super.onReload()
        showEmpty()
        loadGalleryList()
    }

    /**
     * voicePath and duration hold the latest successful recording; a blank path means there is
     * nothing to upload.
     */
    private var voicePath = ""
    private var duration = 0
    /**
     * The stored album entry; deleteVoice needs its id, so a null media makes delete a no-op.
     */
    private var media: UserInfoMedia? = null

    // 0: an uploaded voice exists and the save button deletes it; 1: a new recording can be uploaded
    private var state = 0
    /**
     * Returns without a request when no entry is stored. On a true result it posts
     * DelMainPageVoice as both tag and payload, forgets the entry, and replays the reset click so
     * the recorder returns to its initial look.
     */
    private fun deleteVoice() {
        val id = media?.id ?: return
        apiService.deleteMemberAlbum(
            id
        ).zhiuHttpCoroutine(showLoading = true, onSuccess = {
            if (it.data) {
                SharedFlowBus.post(FlowBusTag.DelMainPageVoice, FlowBusTag.DelMainPageVoice)
                media = null
                binding.newAgain.performClick()
            }
        })
    }

    fun loadGalleryList() {
        // Only the first entry of usersAlbumList counts. An empty list sets state 1, so the next
        // recording can be uploaded.
        apiService.getMemberAlbumList(GetGalleryListPost(2, token, token))
            .zhiuHttpCoroutine(onComplete = { success, msg ->
                if (!success) {
                    // Only the failure path changes the page here; success handling is in
                    // onSuccess.
                    showError(null)
                }
            }, onSuccess = { rsp: BaseRsp<GetGalleryListRsp> ->
                val media = rsp.data.usersAlbumList.firstOrNull()
                if (media == null) {
                    state = 1
                } else {
                    state = 0
                    this.media = media
                    // ossPath goes through ensureImageUrl before the player receives it.
                    binding.recordingView.initPlayVoiceUrl(media.ossPath.ensureImageUrl())
                    binding.newAgainRoot.show()
                    binding.playWaveLv.show()
                    // Delete look: same border settings as the save look, but a delete icon, 48dp
                    // padding instead of 38dp, and the delete label.
                    binding.save.shapeDrawableBuilder.setType(1)
                        .setStrokeSize(1.dpToPxInt().toInt())
                        .setStrokeColor("#FE592E".parseColor())
                        .intoBackground()
                    binding.save.setImageResource(R.drawable.icon_add_voice_delete)
                    val padding = 48.dpToPxInt().toInt()
                    binding.save.setPadding(
                        padding,
                        padding,
                        padding,
                        padding
                    )
                    binding.saveTv.text = StringResources.getString(R.string.delete)
                    binding.saveRoot.show()
                }
                hideLoading()
            })
    }

    /**
     * Builds the album entry from filePath (the server path, not fileUrl), the current idcode,
     * review status 1 and the recorded duration. The type code comes from pageTab; the save button always
     * passes TypeSeven, which maps to 2. This when is used as a value, so it must cover every
     * PageTab value.
     */
    private fun uploadVoiceRecord(fileUrl: String, filePath: String, pageTab: PageTab, duration: Int) {
        val url = UserInfoMedia(
            albumType = when (pageTab) {
                PageTab.TypeTwo -> 1
                PageTab.TypeThree -> 0
                PageTab.TypeSeven -> 2
            },
            ossPathList = listOf(filePath),
            idcode = token,
            reviewStatus = 1,
            voiceDuration = duration
        )
        apiService.addMemberAlbum(url).zhiuHttpCoroutine(showLoading = true, onSuccess = {
            when (pageTab) {
                PageTab.TypeTwo -> {
                }
                PageTab.TypeThree -> {
                }
                PageTab.TypeSeven -> {
                    SharedFlowBus.post(FlowBusTag.AddMainPageVoice, it.data.firstOrNull())
                    binding.newAgain.performClick()

                    onBackPressedDispatcher.onBackPressed()
                }
                else -> {}
            }
        })
    }

    /**
     * Sends one form part named "file" with the file's own name and a multipart/form-data content
     * type. pageTab.code is passed as bizType, and compressed and doMask are 0. On success it chains into
     * uploadVoiceRecord, carrying duration through unchanged.
     */
    private fun uploadFile(path: String, pageTab: PageTab, duration: Int) {
        val memberFile = File(path)
        // Diagnostic logging only; nothing else uses the value.
        runTask {
            RxFileTool.getFileSize(memberFile).let {
                LogTool.logTrace(className, "fileSize", it)
            }
        }
        val requestBody: RequestBody = memberFile.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val body: MultipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", memberFile.name, requestBody
            ).build()

        apiService2.uploadOss(
            body, bizType = pageTab.code, compressed = 0, doMask = 0
        ).zhiuHttpCoroutine(showLoading = true, onSuccess = {
            uploadVoiceRecord(it.data.fileUrl, it.data.filePath, pageTab, duration)
        })
    }

    override fun initView() {
        onReload()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any recording before release, so the view is not released mid-recording.
        binding.recordingView.stopRecord()
        binding.recordingView.release()
        backCallback?.remove()
        backCallback = null
    }

    override fun initListener() {
        // Clears the draft as well as hiding the rows, so a later save with state 1 is ignored
        // until a new recording succeeds.
        binding.newAgain.clickDebounce {
            binding.playWaveLv.hide()
            binding.newAgainRoot.hide()
            binding.saveRoot.hide()
            voicePath = ""
            duration = 0
            binding.recordingView.stopRecord()
        }
        binding.save.clickDebounce {
            // State picks the action: 0 deletes the stored entry, 1 uploads the draft; a blank
            // voicePath makes the upload branch do nothing.
            when (state) {
                0 -> {
                    deleteVoice()
                }
                1 -> {
                    if (voicePath.isNotBlank()) {
                        LogTool.logTrace(className, "binding.save.clickNoRepeat", duration)
                        uploadFile(voicePath, PageTab.TypeSeven, duration)
                    }
                }
            }
        }
        binding.recordingView.init(this, 60, true, lifecycleScope, {
            LogTool.logTrace(className, "binding.recordingView.init(")
        }) {

        }
        binding.recordingView.setRecordingCallback(object : RecordingView.OnRecordingCallback {
            // The wave is hidden while recording and only returns after a successful recording or
            // during playback.
            override fun onStartRecording() {
                binding.playWaveLv.pauseAnimation()
                binding.playWaveLv.hide()
            }

            override fun onSucceed(
                path: String,
                duration: Int,
            ) {
                // A new recording replaces the stored entry locally: media is cleared and state
                // set to 1, so the button now uploads. It is restyled with the save icon, 38dp
                // padding and the save label.
                media = null
                this@AddVoiceAct.voicePath = path
                this@AddVoiceAct.duration = duration
                state = 1
                binding.save.shapeDrawableBuilder.setType(1)
                    .setStrokeSize(1.dpToPxInt().toInt())
                    .setStrokeColor("#FE592E".parseColor())
                    .intoBackground()
                binding.save.setImageResource(R.drawable.icon_add_voice_save)
                val padding = 38.dpToPxInt().toInt()
                binding.save.setPadding(
                    padding,
                    padding,
                    padding,
                    padding
                )
                binding.saveTv.text = StringResources.getString(R.string.save)
                binding.newAgainRoot.show()
                binding.saveRoot.show()
                binding.playWaveLv.show()
            }

            // Failure hides the action rows and clears the draft, but leaves state and media as
            // they were.
            override fun onFail() {
                binding.newAgainRoot.hide()
                binding.saveRoot.hide()
                voicePath = ""
                duration = 0
            }
        })
        binding.recordingView.setAudioPlayerCallback(object : RecordingView.OnAudioPlayerCallback {
            override fun onPause() {
                super.onPause()
            }

            // The wave is shown and started on play, then stopped and rewound to frame 0 on stop,
            // so the next play starts from the beginning.
            override fun onPlay() {
                super.onPlay()
                binding.playWaveLv.show()
                binding.playWaveLv.playAnimation()
            }

            override fun onStop() {
                super.onStop()
                binding.playWaveLv.pauseAnimation()
                binding.playWaveLv.setFrame(0)
            }
        })
    }

    companion object {
        /**
         * Starts the page with an explicit intent and an empty extras bundle, using the Context
         * returned by Longan's topActivity.
         */
        fun start() {
            val context: Context = topActivity
            val intent = Intent(
                context, AddVoiceAct::class.java
            ).putExtras(bundleOf())
            context.startActivity(intent)
        }
    }
}

/*
 * Drives publishing a dynamic post. Recording a voice clip or picking media sets the upload kind,
 * and push then compresses and uploads whatever media has not been sent yet. Each upload result is
 * written back into the shared pushPost object: image paths, the video or audio URL, or the voice
 * duration. Every branch ends in submitPost, which sends that object and emits Submitted on the
 * event flow, while loading and idle states go out on the state flow. Without a prior recording or
 * pick, push sends a photo post with no media.
 */
package com.pelratix.zhiu.main.ui.dynamic.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.tamsiree.rxkit.RxFileTool
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.main.PushDynamicPost
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.compressImage
import com.pelratix.zhiu.biz.tools.runTask
import com.pelratix.zhiu.biz.tools.videoCompress
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.data.etity.AddMediaRvModel
import com.pelratix.zhiu.main.data.etity.AddMediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PostDynamicViewModel : BaseViewModel<PostDynamicEvent>() {

    /**
     * Length of the last recorded clip, stored by onVoiceRecorded and handed to uploadFile when
     * push uploads the voice.
     */
    var duration = 0

    /**
     * Built once, on first use, so the user id and sex are read at that moment, and every
     * later upload result accumulates on this one instance.
     */
    private val pushPostLazy by lazy {
        PushDynamicPost(
            idcode = curUserIdCode,
            sex = basicInfoVo.sex
        )
    }
    val pushPost get() = pushPostLazy

    /**
     * Set by the last recording or media pick; it selects the branch in push and the post's
     * showType.
     */
    var uploadType = UploadType.None
    /**
     * Only used for voice: the recorded file that push uploads.
     */
    var filePath = ""

    fun onVoiceRecorded(voicePath: String, voiceDuration: Int) {
        filePath = voicePath
        duration = voiceDuration
        intents.emitCoroutine(PostDynamicEvent.VoiceRecorded(voicePath, voiceDuration))
        uploadType = UploadType.Voice
    }

    fun onMediaSelected(mediaType: AddMediaType, result: List<String>) {
        val rvModels = result.map { AddMediaRvModel(it, mediaType) }
        LogTool.logTrace(className, rvModels)
        intents.emitCoroutine(PostDynamicEvent.MediaSelected(mediaType, rvModels))
        // Each pick replaces the upload kind, so the last media type chosen wins.
        uploadType = when(mediaType) {
            AddMediaType.Photo -> UploadType.Photo
            AddMediaType.Video -> UploadType.Video
        }
    }

    fun push(photoMediaList: List<AddMediaRvModel>, lifecycleOwner: LifecycleOwner) {
        // 发布动态
        pushPost.showType = if (uploadType == UploadType.None) {
            // With nothing picked, the post is still labelled as a photo post.
            UploadType.Photo.showType()
        } else {
            uploadType.showType()
        }
        when(uploadType) {
            UploadType.None -> submitPost()
            UploadType.Photo -> {
                if (photoMediaList.isEmpty()) {
                    submitPost()
                } else {
                    uiState.emitCoroutine(UiState.ShowLoadingDialog(StringResources.getString(R.string.upload_ing)))
                    viewModelScope.launch(Dispatchers.IO) {
                        photoMediaList.forEach {
                            // Items that already have a compressed path are not compressed again,
                            // for example on a retry after a failed upload.
                            if (it.compressPath.isBlank()) {
                                compressImage(lifecycleOwner, it.localPath) { compressFilePath ->
                                    it.compressPath = compressFilePath
                                }
                            }
                        }
                        // uploadImages sends each item's compressPath, so this call comes after
                        // the compression loop.
                        uploadImages(photoMediaList)
                    }
                }
            }
            UploadType.Video -> {
                // Only the first entry is treated as the video; an empty list returns without
                // doing anything.
                val rvModel = photoMediaList.firstOrNull() ?: return
                // A non-blank filePath means an earlier push already uploaded this video, so that
                // path is reused and only the post is submitted.
                if (rvModel.filePath.isBlank()) {
                    if (rvModel.compressPath.isBlank()) {
                        uiState.emitCoroutine(UiState.ShowLoadingDialog(StringResources.getString(R.string.upload_ing)))
                        viewModelScope.launch(Dispatchers.IO) {
                            videoCompress(lifecycleOwner, rvModel.localPath, {
                                rvModel.compressPath = it
                                uploadFile(rvModel.compressPath, UploadType.Video)
                            }, { file, duration ->

                            }, {
                                // The last callback passed to videoCompress clears the loading
                                // state shown above.
                                uiState.emitCoroutine(UiState.IdleState)
                            })
                        }
                    } else {
                        uploadFile(rvModel.compressPath, UploadType.Video)
                    }
                } else {
                    pushPost.videoUrl = rvModel.filePath
                    submitPost()
                }
            }
            UploadType.Voice -> {
                // A blank audioUrl means the recording has not been uploaded yet; otherwise the
                // earlier upload is reused.
                if (pushPost.audioUrl.isBlank()) {
                    uploadFile(filePath, UploadType.Voice, duration)
                } else {
                    submitPost()
                }
            }
        }
    }

    fun uploadImages(pathList: List<AddMediaRvModel>) {
        // Only items without a server filePath are sent, so a retry uploads just those. The form
        // always carries biz_type 4 and one "file" part per image.
        val list = pathList.filter { it.filePath.isBlank() }
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("biz_type", "4")
        list.forEach {
            val file = File(it.compressPath)
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            builder.addFormDataPart("file", file.name, requestBody)
        }
        ApiServices.apiService2.uploadMulti(builder.build()).zhiuHttpCoroutine(false, true, StringResources.getString(R.string.upload_ing), onSuccess = {
            val rsp = it.data
            rsp.forEachIndexed { index, rsp ->
                val model = list.getOrNull(index)
                // Responses are matched to the filtered list by position: response 0 fills the
                // first unsent item, and so on. Extra responses are dropped through getOrNull.
                model?.filePath = rsp.filePath
                model?.fileUrl = rsp.fileUrl
            }
            val mediaError = pathList.firstOrNull { mediaItem -> mediaItem.filePath.isBlank() }
            if (mediaError != null) {
                toastResShort(R.string.have_pic_upload_fail)
            } else {
                // Keeps the pathList order, including images uploaded in earlier attempts.
                pushPost.imageList = pathList.map { mediaItem -> mediaItem.filePath }
                submitPost()
            }
        })
    }

    fun uploadFile(path: String, type: UploadType, duration: Int = 0) {
        val file = File(path)
        runTask {
            val fileSize = RxFileTool.getFileSize(file)
            LogTool.logTrace(className, "fileSize", fileSize)
        }
        val fileRequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, fileRequestBody)
            .build()
        // The upload kind is sent as 5 for video and 6 for voice. Any other kind emits the idle
        // state and returns before a request is made.
        ApiServices.apiService2.uploadOss(multipartBody, when(type) {
            UploadType.Video -> 5
            UploadType.Voice -> 6
            else -> return uiState.emitCoroutine(UiState.IdleState)
        }, 0, 0).zhiuHttpCoroutine(false, true, StringResources.getString(R.string.upload_ing), onSuccess = {
            when (type) {
                UploadType.Video -> {
                    pushPost.videoUrl = it.data.filePath
                    submitPost()
                }
                UploadType.Voice -> {
                    pushPost.audioUrl = it.data.filePath
                    // The duration parameter, not the field, is stored, so for voice the caller
                    // must pass it.
                    pushPost.voiceDuration = duration
                    submitPost()
                }
                else -> {}
            }

        })
    }

    /**
     * 直接提交
     */
    private fun submitPost() {
        // Sends the whole pushPost as the body. On success it broadcasts a user-info refresh and
        // emits the server's result.
        ApiServices.apiService.pushShows(RequestBodyFactory.parcelableToRequestBody(pushPost)).zhiuHttpCoroutine(false, true, onSuccess = {
            SharedFlowBus.post(FlowBusTag.UserInfoRefresh, "")
            intents.emitCoroutine(PostDynamicEvent.Submitted(it.data))
        })
    }
}

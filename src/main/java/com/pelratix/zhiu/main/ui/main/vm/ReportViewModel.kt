/*
 * Collects and submits a user report with optional photos. Picked paths become photo models sent
 * to the UI. submit checks the shared accusation, then either posts it directly or compresses the
 * images on an IO coroutine. It uploads them as one multipart form, copies the returned paths onto
 * the models and only then posts the report with them.
 */
package com.pelratix.zhiu.main.ui.main.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.state.MediaSelectEvent
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.login.OssRsp
import com.pelratix.zhiu.biz.data.entity.main.AccusationsPost
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.compressImage
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.data.etity.AddMediaRvModel
import com.pelratix.zhiu.main.data.etity.AddMediaType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ReportViewModel : BaseViewModel<MediaSelectEvent>() {
    /**
     * One instance for the view model's life: fields set on it before submit are what
     * submitAccusation posts.
     */
    val accusation by lazy {
        AccusationsPost(idcode = curUserIdCode)
    }

    private fun submitAccusation() {
        // The UI hears back only when the server returns true; a false reply or a failure sends no
        // event.
        ApiServices.apiService.addPersonalAccusations(accusation).zhiuHttpCoroutine(onSuccess = {
            if (it.data) intents.emitCoroutine(MediaSelectEvent.Empty)
        })
    }

    fun addMediaPaths(result: List<String>) {
        val list = result.map {
            AddMediaRvModel(it, AddMediaType.Photo)
        }

        LogTool.logTrace(className, list)

        intents.emitCoroutine(MediaSelectEvent.AddMedia2SelectRv(AddMediaType.Photo, list))
    }

    /**提交*/
    fun submit(lifecycleOwner: LifecycleOwner, pathList: List<AddMediaRvModel>) {
        // Zero means no report type was chosen, so the request stops with a toast before any
        // network work.
        if (accusation.acceptanceType == 0) {
            toastResShort(R.string.not_select_type)
            return
        }

        if (accusation.content.isBlank()) {
            toastResShort(R.string.describe_not_fill_in)
            return
        }

        // With no images there is nothing to upload, so the report is posted as it is.
        if (pathList.isEmpty()) {
            submitAccusation()
            return
        }

        uiState.emitCoroutine(UiState.ShowLoadingDialog(StringResources.getString(R.string.upload_ing)))

        viewModelScope.launch(Dispatchers.IO) {
            val list: List<AddMediaRvModel> = pathList
            list.forEach {
                // A model that already has a compressPath keeps it, so a second submit does not
                // compress it again.
                if (it.compressPath.isBlank()) {
                    compressImage(lifecycleOwner, it.localPath) { file ->
                        it.compressPath = file
                    }
                }
            }

            uploadFiles(list)
        }
    }

    private fun uploadFiles(list: List<AddMediaRvModel>) {
        val bodyList = mutableListOf<AddMediaRvModel>()

        list.forEach {
            // Models that already have a server filePath are skipped, so after a partial failure a
            // resubmit uploads only the missing ones.
            if (it.filePath.isNotBlank()) return@forEach
            bodyList.add(it)
        }

        val builder = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            addFormDataPart("biz_type", "9")

            bodyList.forEach {
                val file = File(it.compressPath)
                val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                addFormDataPart("file", file.name, body)
            }
        }.build()

        ApiServices.apiService2.uploadMulti(builder).zhiuHttpCoroutine(
            showLoading = true,
            loadingMsg = StringResources.getString(R.string.upload_ing),
            onSuccess = {
                //检测文件上传路径
                it.data.forEachIndexed { index: Int, it1: OssRsp ->
                    val localPath = bodyList.getOrNull(index)
                    // Reply entries are matched to uploaded models by position; an entry beyond
                    // the end of bodyList is ignored.
                    localPath?.run {
                        localPath.filePath = it1.filePath
                        localPath.fileUrl = it1.fileUrl
                    }
                }
                val fail = list.any {
                    // Checks the whole list, not just this upload, so any model still without a
                    // filePath blocks the report and shows a toast.
                    it.filePath.isBlank()
                }

                if (fail) {
                    toastResShort(R.string.have_pic_upload_fail)
                } else {
                    // Paths keep the order of the list passed to submit.
                    accusation.picPathList = list.map { it.filePath }
                    submitAccusation()
                }
            }
        )
    }
}

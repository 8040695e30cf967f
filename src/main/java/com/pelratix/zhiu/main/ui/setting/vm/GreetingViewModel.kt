/*
 * Edits the user's greeting setup, which has one text greeting (greetingType "0") and one voice
 * greeting ("1"), both disabled by default. loadGreetings replaces these defaults with the
 * server's copies, and the screen edits them. uploadVoice fills in the voice fields from an
 * uploaded file, and submitGreetings checks both greetings and sends them together. A successful
 * submit posts to the bus and then asks the view to navigate back.
 */
package com.pelratix.zhiu.main.ui.setting.vm

import com.tamsiree.rxkit.RxFileTool
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.main.AddGreetingBody
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.CallJsRefType
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.runTask
import com.pelratix.zhiu.main.R
import app.state.PageTab
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class GreetingViewModel : BaseViewModel<GreetingView>() {

    var userInfoMedia: UserInfoMedia? = null

    var voiceIndex = 0 //tab item index

    var pageIndex = 0

    var textGreeting = AddGreetingBody(enabled = "0", greetingType = "0", idcode = curUserIdCode)
    var voiceGreeting = AddGreetingBody(enabled = "0", greetingType = "1", idcode = curUserIdCode)

    /**
     * A greeting type missing from the response keeps its current value. If a type appears more
     * than once, the first match wins. Both greetings are emitted either way.
     */
    fun loadGreetings() {
        ApiServices.apiService.getGreetingSettings(curUserIdCode).zhiuHttpCoroutine(onSuccess = {
            it.data.find { it.greetingType == "0" }?.let {
                LogTool.logForce(className, "greetingType == 0")
                textGreeting = it
            }

            it.data.find { it.greetingType == "1" }?.let {
                LogTool.logForce(className, "greetingType == 1")
                voiceGreeting = it
            }
            intents.emitCoroutine(GreetingView.SubmitEffect(textGreeting, voiceGreeting))
            uiState.emitCoroutine(UiState.ContentState)
        }, onNoSuccess = {
            uiState.emitCoroutine(UiState.ShowError(it))
        })
    }

    fun submitGreetings() {
        // An enabled greeting must have content. Text needs a non-empty textContentTranslation,
        // and voice needs a non-blank voiceUrl. The first check that fails shows its toast, and
        // nothing is sent.
        if (textGreeting.enabled == "1" && textGreeting.textContentTranslation.isEmpty()) {
            uiState.emitCoroutine(UiState.ShowToast(StringResources.getString(R.string.say_hi_set_text_cant_empty)))
            return
        }

        if (voiceGreeting.enabled == "1" && voiceGreeting.voiceUrl.isBlank()) {
            uiState.emitCoroutine(UiState.ShowToast(StringResources.getString(R.string.say_hi_set_voice_cant_empty)))
            return
        }

        // The list holds the text greeting first and the voice greeting second. The bus post
        // happens before the back-navigation effect.
        ApiServices.apiService.addGreeting(listOf(textGreeting, voiceGreeting)).zhiuHttpCoroutine(showLoading = true, onSuccess = {
            SharedFlowBus.post(FlowBusTag.CallJsRef, CallJsRefType.CompleteSayHiSet)
            intents.emitCoroutine(GreetingView.NavigateBackEffect)
        })
    }

    var mediaPath = ""

    //上传语音文件
    fun uploadVoice(
        path: String, type: PageTab, duration: Int
    ) {
        val pathFile = File(path)
        runTask {
            LogTool.logForce(className, "fileSize", RxFileTool.getFileSize(pathFile))
        }
        val body = pathFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val imagePart = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("file", pathFile.name, body).build()
        // The duration, path and size returned by the server are written into the greeting that
        // submitGreetings sends later.
        ApiServices.apiService2.uploadOss(imagePart, type.code, 0, 0).zhiuHttpCoroutine(
            showLoading = true, onSuccess = {
                voiceGreeting.voiceDuration = it.data.duration
                voiceGreeting.voiceUrl = it.data.filePath
                voiceGreeting.voiceSize = it.data.fileSize
                intents.emitCoroutine(GreetingView.ShowSaveEffect)
            })
    }
}

/*
 * Drives an identity-check flow that fetches the user's status, captures a camera photo, uploads
 * it and submits it. fetchCertification stores the record in certificationModel and turns its
 * status fields into one AuthenticationEvent. pickImage opens the camera and sends the result to
 * uploadFile, which posts the first image as multipart form data. On success, uploadFile stores
 * ossRsp and emits ImageUploaded. submitCertification needs both shared fields, so fetch and
 * upload must succeed before it sends anything.
 */
package com.pelratix.zhiu.main.ui.setting.vm

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.lifecycle.LifecycleOwner

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.pelratix.zhiu.biz.api.ApiServices
import app.application.BaseApplication
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.login.OssRsp
import com.pelratix.zhiu.biz.data.entity.main.UserCertificationModel
import com.pelratix.zhiu.biz.tools.selectFromCamera

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody


class CertificationViewModel:BaseViewModel<AuthenticationEvent>() {

    /**
     * This starts as an empty model and is replaced only by a successful fetch, so a submit made
     * before that sends the default comparePath.
     */
    var certificationModel = UserCertificationModel()

    fun fetchCertification() {
        ApiServices.apiService.getUsersAuthenticationInfo(curUserIdCode).zhiuHttpCoroutine(
            false,
            onComplete = { isNetWorkError, errorMsg ->
                if (isNetWorkError) {
                    // A network failure drops back to the content state, and any other failure
                    // shows its message as an error state.
                    uiState.emitCoroutine(UiState.ContentState)
                } else {
                    uiState.emitCoroutine(UiState.ShowError(errorMsg))
                }
            },
            onSuccess = {
                certificationModel = it.data
                when(it.data.status){
                    // A status of 1 emits Approved whatever reviewStatus holds.
                    1->{
                        intents.emitCoroutine(AuthenticationEvent.Approved)
                    }
                    else->{
                        // For any other status, reviewStatus picks the event, and values other
                        // than 0, 1 or 2 emit nothing.
                        when(it.data.reviewStatus){
                            0->{
                                // With reviewStatus 0, an empty ossPath gives SampleLoaded with
                                // the record, and a non-empty one gives BeingChecked.
                                if(it.data.ossPath.isEmpty()) {
                                    intents.emitCoroutine(AuthenticationEvent.SampleLoaded(it.data))
                                }else{
                                    intents.emitCoroutine(AuthenticationEvent.BeingChecked)
                                }
                            }
                            1->{
                                intents.emitCoroutine(AuthenticationEvent.Pending(it.data))
                            }
                            2->{
                                intents.emitCoroutine(AuthenticationEvent.Approved)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * This is set only by a successful upload in uploadFile and is read by submitCertification.
     */
    var ossRsp: OssRsp? = null

    fun submitCertification(){
        // If no upload has stored a file path, the function returns without sending a request.
        ossRsp?.filePath?.let { img->
            ApiServices.apiService.certification(
                    UserCertificationModel(
                        comparePath = certificationModel.comparePath,
                        idcode = curUserIdCode,
                        ossPath = img
                    )
                ).zhiuHttpCoroutine(showLoading = true,
                onComplete = { isNetWorkError, _ ->
                    if (isNetWorkError) {
                        // Only a network failure emits an event here, BeingChecked; other failures
                        // emit nothing, and there is no success callback.
                        intents.emitCoroutine(AuthenticationEvent.BeingChecked)
                    }
                }
            )
        }
    }


    fun pickImage(context: Context, life: LifecycleOwner) {
        val selector =
            PictureSelector
                .create(context)
                .openCamera(SelectMimeType.ofImage())
                .isCameraAroundState(true)
        // This Empty comes from com.pelratix.zhiu.biz.tools.UiState, not the imported UiState.
        // Captured paths go to uploadFile, and onTakeFinish runs lockPortrait.
        selector.selectFromCamera(life, com.pelratix.zhiu.biz.tools.UiState.Empty
            , onSucceed = ::uploadFile, onTakeFinish = ::lockPortrait)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun lockPortrait() {
        // A null top activity skips the assignment, and any exception is swallowed so the camera
        // flow continues.
        try {
            BaseApplication.instance.getTopBaseActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
        }
    }
    @SuppressLint("CheckResult")
    private fun uploadFile(paths: List<String>) {
        // Only the first captured path is uploaded, and an empty list returns without a request.
        val path = paths.firstOrNull()?: return
        //找到文件
        val f = File(path)
        //解析文件
        val body = f.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        //构建body
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", f.name, body)
            .build()
        // On success the response is kept for submitCertification, and the local path is emitted
        // so the screen can show the photo.
        ApiServices.apiService2.uploadOss(
                requestBody,
                1,
                0,
                0
            ).zhiuHttpCoroutine(
            showLoading = true,
            onSuccess = {
                ossRsp = it.data
                intents.emitCoroutine(AuthenticationEvent.ImageUploaded(path))
            }
        )
    }
}

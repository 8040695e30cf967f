/*
 * Backs a profile detail screen. It builds the height and weight picker options, uploads avatar
 * and gallery photos as multipart forms, and then records the results through the member-update or
 * album endpoints. It also loads user info and the task states shown only to female users. Results
 * go out on intents as ProfileEvent values, while loading, idle and error states go out on
 * uiState. An avatar upload chains into updateMemberData, a gallery upload chains into
 * addGalleryPhoto, and callers set height and weight before calling postPerfectDatumIfComplete.
 */
package com.pelratix.zhiu.main.ui.main.vm

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.state.PageTab
import app.state.ProfileEvent
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.main.GetDictByGroupCodeModel
import com.pelratix.zhiu.biz.data.entity.main.GirlNewTaskRsp
import com.pelratix.zhiu.biz.data.entity.main.UpdateMemberDataModel
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.CallJsRefType
import com.pelratix.zhiu.biz.data.params.GalleryType
import com.pelratix.zhiu.biz.data.params.GirlNewTask
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.JsonHolder
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.compressImage
import com.pelratix.zhiu.biz.tools.saveUserInfo
import com.pelratix.zhiu.main.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class MainPageDetailViewModel : BaseViewModel<ProfileEvent>() {
    //身高范围 cm
    val heightOptions: List<GetDictByGroupCodeModel> by lazy {
        // Built once on first access, the inclusive range 140..200 gives 61 entries, the first
        // being the pair ("140cm", "140").
        val list = ArrayList<GetDictByGroupCodeModel>()
        for (i in 140..200) {
            list.add(GetDictByGroupCodeModel("${i}cm", i.toString()))
        }
        list
    }
    //体重范围 kg
    val weightOptions: List<GetDictByGroupCodeModel> by lazy {
        val list = ArrayList<GetDictByGroupCodeModel>()
        // The inclusive range 30..100 gives 71 entries, from ("30kg", "30") to ("100kg", "100").
        for (i in 30..100) {
            list.add(GetDictByGroupCodeModel("${i}kg", i.toString()))
        }
        list
    }
    /**
     * Both values stay 0 until a caller assigns them, and 0 counts as not filled in
     * postPerfectDatumIfComplete.
     */
    var height = 0
    var weight = 0

    var publicPhotos: List<UserInfoMedia> = emptyList()
    var privatePhotos: List<UserInfoMedia> = emptyList()

    //上传头像
    @SuppressLint("CheckResult")
    fun uploadAvatar(
        result: List<String>,
        succeedCallBack: (UpdateMemberDataModel) -> Unit
    ) {
        // Only the first path is uploaded, and an empty list returns without any request or
        // callback.
        val file = result.firstOrNull()?.let { File(it) } ?: return
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multiPartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, requestBody)
            .build()
        // On success the returned filePath becomes the photo field, so succeedCallBack runs only
        // after the later member update also reports true.
        ApiServices.apiService2.uploadOss(multiPartBody, 8, 0, 0).zhiuHttpCoroutine(
            showLoading = true,
            onSuccess = {
                updateMemberData(
                    UpdateMemberDataModel(
                        avatar = it.data.filePath
                    ),
                    succeedCallBack
                )
            })
    }

    //选择图片上传
    fun uploadMulti(galleryType: GalleryType, originPathList: List<String>, lifecycleOwner: LifecycleOwner) {
        viewModelScope.launch(Dispatchers.Main) {
            // The loading state with the upload message is posted before compression starts, so it
            // shows during the whole compress-and-upload sequence.
            withContext(Dispatchers.IO) {
                uiState.emit(
                    UiState.ShowLoadingDialog(StringResources.getString(R.string.upload_ing))
                )

            }
            val compressedPathList = ArrayList<String>()
            // Each path goes through compressImage, and only the paths handed to its callback are
            // collected for the upload.
            originPathList.forEach {
                compressImage(lifecycleOwner, it) { compressedPath ->
                    compressedPathList.add(compressedPath)
                }
            }
            val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "biz_type", when (galleryType) {
                        GalleryType.None -> PageTab.TypeThree
                        GalleryType.Privacy -> PageTab.TypeTwo
                    }.code.toString()
                )
            // Every file is added under the same part name "file", so several photos travel as one
            // repeated form field.
            compressedPathList.forEach { path ->
                val file = File(path)
                val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                builder.addFormDataPart("file", file.name, requestBody)
            }
            val multipartBody = builder.build()
            // A failed upload resets the screen to IdleState; a successful one passes every
            // returned filePath, in response order, to addGalleryPhoto.
            ApiServices.apiService2.uploadMulti(multipartBody).zhiuHttpCoroutine(
                onComplete = { _, _ ->
                    uiState.emitCoroutine(UiState.IdleState)
                },
                onSuccess = {
                    val urls = it.data.map { it.filePath }
                    addGalleryPhoto(galleryType, urls)
                },
            )
        }
    }

    //更新个人相册
    fun addGalleryPhoto(type: GalleryType, list: List<String>) {
        LogTool.logTrace(className, "addGalleryPhoto")
        // Sends the uploaded URLs as one album entry with albumType taken from type.no and a fixed
        // mediaType of 1, then emits AddPhotoSucceed with the same type.
        ApiServices.apiService.addMemberAlbum(
                UserInfoMedia(
                    albumType = type.no,
                    idcode = curUserIdCode,
                    ossPathList = list
                )
            ).zhiuHttpCoroutine(
            showLoading = true,
            onSuccess = {
                intents.emitCoroutine(ProfileEvent.AddPhotoSucceed(type, it.data.toMutableList()))
            }
        )
    }

    //身高体重都已填写时发送完善资料事件
    fun postPerfectDatumIfComplete() {
        // Both values must be positive: height 170 with weight 0 posts nothing, while 170 and 55
        // post PerfectDatum.
        if (height > 0 && weight > 0) {
            SharedFlowBus.post(FlowBusTag.CallJsRef, CallJsRefType.PerfectDatum)
        }
    }

    //获取用户详情
    fun loadUserInfo() {
        // The error state is shown only when the base request reports the error as not handled; on
        // success the user info is saved before ShowUserInfo is emitted.
        ApiServices.apiService.getMemberUser2(curUserIdCode).zhiuHttpCoroutine(onComplete = { handled, msg ->
            if (!handled) {
                uiState.emitCoroutine(UiState.ShowError(msg))
            }
        }, onSuccess = {
            it.data.saveUserInfo()
            intents.emitCoroutine(ProfileEvent.ShowUserInfo(it.data))
        })
    }

    //获取女生任务状态
    fun loadGirlNewTasks() {
        // Users whose sex is not Sex.Woman.no get neither a request nor an event.
        if (basicInfoVo.sex != Sex.Woman.no) {
            return
        }
        ApiServices.apiService.getGirlNewTaskList(curUserIdCode).zhiuHttpCoroutine(
            onSuccess = {
                var 认证资料: GirlNewTaskRsp? = null
                var 录制声音: GirlNewTaskRsp? = null
                var 添加上传3张私密照: GirlNewTaskRsp? = null
                var 添加上传3张公开照: GirlNewTaskRsp? = null
                var 实人认证: GirlNewTaskRsp? = null
                it.data.filterNotNull().forEach {
                    // Matches each returned task by id: ids that match no task are ignored, a
                    // repeated id overwrites the earlier entry, and tasks the response lacks stay
                    // null in RewardStatus.
                    when (it.id) {
                        GirlNewTask.UpHead.id -> {
                            认证资料 = it
                        }

                        GirlNewTask.RecVoiceSign.id -> {
                            录制声音 = it
                        }

                        GirlNewTask.Up3PlcPic.id -> {
                            添加上传3张公开照 = it
                        }

                        GirlNewTask.Up3PrvPic.id -> {
                            添加上传3张私密照 = it
                        }

                        GirlNewTask.Real.id -> {
                            实人认证 = it
                        }

                    }
                }
                intents.emitCoroutine(
                    ProfileEvent.RewardStatus(
                        headAwardModel = 认证资料,
                        voiceAwardModel = 录制声音,
                        prvAlbumAwardModel = 添加上传3张私密照,
                        albumAwardModel = 添加上传3张公开照,
                        realAwardModel = 实人认证
                    )
                )
            })
    }

    /**
     * 上传用户信息
     */
    fun updateMemberData(
        requestBody: UpdateMemberDataModel,
        succeedCallBack: (UpdateMemberDataModel) -> Unit
    ) {
       // Sets idcode on the caller's model before encoding, so the callback later receives this
       // same object with idcode filled in.
       requestBody.idcode = curUserIdCode
        ApiServices.apiService.updateMemberData(
                RequestBodyFactory.stringToJsonBody(JsonHolder.json.encodeToString(requestBody))
            ).zhiuHttpCoroutine(
            showLoading = true,
            onSuccess = {
                if (it.data) {
                    succeedCallBack.invoke(requestBody)
                    SharedFlowBus.post(FlowBusTag.UserInfoRefresh, "")
                }

            }
        )
    }
}

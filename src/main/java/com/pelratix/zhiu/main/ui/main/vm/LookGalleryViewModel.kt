/*
 * Drives a gallery screen for one gallery type and keyword. It loads the album list, deletes
 * photos and adds photos, sending item results on intentFlow and screen states on uiStateFlow.
 * galleryInfo, galleryType and keyword are shared state that the privacy check and the requests
 * read. Uploading compresses local images off the main thread, then posts them as one multipart
 * request. The server paths it returns go to addGalleryPhoto, which registers them as album
 * entries.
 */
package com.pelratix.zhiu.main.ui.main.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.state.GalleryResult
import app.state.PageTab
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.main.GetGalleryListPost
import com.pelratix.zhiu.biz.data.entity.main.GetGalleryListRsp
import com.pelratix.zhiu.biz.data.params.GalleryType
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.compressImage
import com.pelratix.zhiu.main.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class LookGalleryViewModel: BaseViewModel<GalleryResult>() {
    var galleryInfo: GetGalleryListRsp? = null
    var keyword = ""
    var galleryType: GalleryType = GalleryType.None
    /**
     * When true, an empty album still shows the content state instead of the empty state.
     */
    var isEdit = false

    fun loadGalleryList() {
        //获取相册列表
        ApiServices.apiService.getMemberAlbumList(GetGalleryListPost(galleryType.no, curUserIdCode, keyword)).zhiuHttpCoroutine(onComplete = { success, msg ->
            if (!success) {
                // Only failures change state here, and successful results are handled in
                // onSuccess.
                uiState.emitCoroutine(UiState.ShowError(msg))
            }
        }, onSuccess = {
            galleryInfo = it.data
            if (it.data.albumNumber > 0) {
                // For example, albumNumber 3 shows ContentState, albumNumber 0 with isEdit
                // false shows EmptyState, and albumNumber 0 with isEdit true shows
                // ContentState.
                uiState.emitCoroutine(UiState.ContentState)
            } else if (!isEdit) {
                uiState.emitCoroutine(UiState.ShowEmpty())
            } else {
                uiState.emitCoroutine(UiState.ContentState)
            }
            intents.emitCoroutine(GalleryResult.GetGallerySucceed(it.data.usersAlbumList))
        })
    }

    fun deletePhoto(id: String, layoutPosition: Int, modelPosition: Int) {
        // The two positions are passed back unchanged so the UI can remove the right item, and
        // only when the server returns true.
        ApiServices.apiService.deleteMemberAlbum(id).zhiuHttpCoroutine(showErrorMsg = true, onSuccess = {
            if (it.data) {
                intents.emitCoroutine(GalleryResult.DltPhotoSucceed(layoutPosition, modelPosition))
            }
        })
    }

    fun getGalleryTypeValue(): PageTab {
        // None maps to TypeThree and Privacy maps to TypeTwo, and the upload sends this value as
        // biz_type.
        return when (galleryType) {
            GalleryType.None -> PageTab.TypeThree
            GalleryType.Privacy -> PageTab.TypeTwo
        }
    }

    fun needsPrivacyCheck(): Boolean {
        // A null galleryInfo counts as not unlocked, so the check passes for a Privacy gallery
        // whose keyword differs from the user's key until an unlocked album is loaded.
        return galleryInfo?.isUnlockAlbum != true && keyword != curUserIdCode && galleryType == GalleryType.Privacy
    }

    fun addGalleryPhoto(list: List<String>) {
        LogTool.logTrace(className, "addGalleryPhoto")
        ApiServices.apiService.addMemberAlbum(UserInfoMedia(albumType = galleryType.no, idcode = curUserIdCode, ossPathList = list)).zhiuHttpCoroutine(showErrorMsg = true, onSuccess = {
            intents.emitCoroutine(GalleryResult.AddPhotoSucceed(it.data))
        })
    }

    fun uploadMulti(originPathList: List<String>, lifecycleOwner: LifecycleOwner) {
        //启动协程切完线程，等所有图片都压完后，再回调开处理
        viewModelScope.launch(Dispatchers.IO) {
            // The coroutine runs on IO, so the loading state is emitted on Main.
            withContext(Dispatchers.Main) {
                uiState.emit(UiState.ShowLoadingDialog(StringResources.getString(R.string.upload_ing)))
            }
            val compressPathList = mutableListOf<String>()
            for (originPath in originPathList) {
                compressImage(lifecycleOwner, originPath) { compressPathList.add(it) }
            }
            val builder = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("biz_type", getGalleryTypeValue().code.toString())
            for (path in compressPathList) {
                val file = File(path)
                val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Every image goes under the same "file" field, each with its own file name.
                builder.addFormDataPart("file", file.name, requestBody)
            }
            // Success starts a second request through addGalleryPhoto with the returned filePath
            // values, so the photos reach the album only after both requests succeed.
            ApiServices.apiService2.uploadMulti(builder.build()).zhiuHttpCoroutine(onComplete = { _, _ ->
                //无论成功与否都关闭加载框
                uiState.emitCoroutine(UiState.IdleState)
            }, onSuccess = {
                addGalleryPhoto(it.data.map { model ->
                    model.filePath
                })
            })
        }
    }
}

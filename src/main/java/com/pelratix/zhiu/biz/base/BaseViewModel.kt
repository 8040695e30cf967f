/*
 * Base view model with two shared flows, UiState values for the view and intents of type I.
 * Helpers post to those flows, read the cached logged-in user from UserStore, delete a stored file
 * and run BaseRsp request flows. All of this work is launched in viewModelScope, so it stops when
 * the view model is cleared.
 */
package com.pelratix.zhiu.biz.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelratix.zhiu.base.R
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.api.zhiuHttpBy
import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.biz.tools.trimLeadingSlash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

open class BaseViewModel<I> : ViewModel(){

    /**
     * Always gives BaseViewModel's simple name, whichever subclass owns it, and is worked out once
     * on first read.
     */
    val className by lazy { BaseViewModel::class.java.simpleName }

    /**
     * With no replay or buffer, emit waits for the current collectors, and a state sent while none
     * is collecting is lost.
     */
    val uiState = MutableSharedFlow<UiState>()
    val uiStateFlow: SharedFlow<UiState> get() = uiState

    val intents = MutableSharedFlow<I>()
    val intentFlow: SharedFlow<I> get() = intents



    /**
     * Lets code that cannot suspend emit by launching on Main, and the emit never runs once the
     * scope is cancelled.
     */
    fun <T> MutableSharedFlow<T>.emitCoroutine(intent: T) {
        viewModelScope.launch(Dispatchers.Main) {
            this@emitCoroutine.emit(intent)
        }
    }

    /**
     * 缓存的当前登录用户 userIdCode
     */
    val curUserIdCode get() = UserStore.curUserIdCode

    /**
     * 缓存的当前登录用户账户信息
     */
    val basicInfoVo get() = UserStore.userInfoFull.basicInfoVo

    /**
     * 缓存的当前登录用户完整的用户信息
     */
    val userInfo get() = UserStore.userInfoFull

    /***
     * 是否是Vip用户
     */
    val isVip: Boolean get() = UserStore.userInfoFull.statusInfoVo.vipStatus == 1

    /**
     *  删除文件
     */
    fun deleteFile(
        ossPath:String
    ){
        // A blank path sends no request.
        if (ossPath.isBlank()) return
        viewModelScope.launch (Dispatchers.IO) {
            // The path goes as a multipart form field, with its leading slash removed.
            val filePath = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("filePath", ossPath.trimLeadingSlash())
                .build()
            // Collecting is what runs the request, and every emitted value is ignored.
            ApiServices.apiService.deleteOssObject(
                filePath
            ).catch { }.collect{
            }
        }

    }

    /**
     * 在 viewModelScope 中执行请求流，并分发各回调
     */
    fun <T : Any> Flow<BaseRsp<out T?>?>.zhiuHttpCoroutine(
        showErrorMsg: Boolean = true,
        showLoading: Boolean = false,
        loadingMsg: String = StringResources.getString(R.string.loading_3dot),
        tag: String = "",
        onStart: () -> Unit = {},
        onFail: (BaseRsp<T>) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onComplete: (isSuccess: Boolean, msg: String) -> Unit = { _, _ -> },
        onSuccess: (BaseRsp<T>) -> Unit = {},
        onNoSuccess: (msg: String) -> Unit = {},
    ): Job {
        // Returns the launched Job so a caller can cancel the request.
        return viewModelScope.launch {
            zhiuHttpBy(
                flow = this@zhiuHttpCoroutine,
                viewModelScope,
                showErrorMsg,
                showLoading,
                loadingMsg,
                tag,
                onStart,
                onFail,
                onError,
                onComplete,
                onSuccess,
                onNoSuccess
            )
        }
    }
}

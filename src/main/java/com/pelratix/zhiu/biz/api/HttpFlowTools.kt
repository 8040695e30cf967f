/*
 * Runs a response flow with its upstream on the IO dispatcher and shows an optional loading dialog
 * around it on the main thread. Each emitted response or thrown exception is routed to the
 * caller's callbacks. Exceptions reach catch, where ExceptionHandle maps them and decides whether
 * to toast. Responses reach collect, which splits on the response code and on null originData.
 * onComplete fires on both paths.
 */
package com.pelratix.zhiu.biz.api

import com.pelratix.zhiu.base.api.exception.ExceptionHandle
import com.pelratix.zhiu.base.tools.toastError
import com.pelratix.zhiu.base.tools.toastShort
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.data.params.HttpCode
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.UserStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 处理接口请求
 *
 * @param showTips 是否弹出提示
 */
@Suppress("UNCHECKED_CAST")
suspend inline fun <T : Any> zhiuHttpBy(
    flow: Flow<BaseRsp<out T?>?>,
    scope: CoroutineScope = MainScope(),
    showTips: Boolean = true,
    showLoading: Boolean = false,
    loadingMsg: String = StringResources.getString(com.pelratix.zhiu.base.R.string.loading_3dot),
    tag: String = "",
    noinline onStart: () -> Unit = {},
    noinline onFail: (BaseRsp<T>) -> Unit = {},
    noinline onError: (e: Throwable) -> Unit = {},
    noinline onComplete: (success: Boolean, msg: String) -> Unit = { _, _ -> },
    noinline onSuccess: (BaseRsp<T>) -> Unit = {},
    noinline onMessage: (msg: String) -> Unit = {}
) {
    // flowOn moves only the upstream request to IO. The onStart, onCompletion, catch and collect
    // steps run in the caller's context, which is why the dialog calls switch to Main explicitly.
    flow
        .flowOn(Dispatchers.IO) //使用IO调度器进行上游流的执行
        .onStart {
            onStart.invoke()
            if (showLoading) {
                withContext(Dispatchers.Main) {
                    DialogTool.showLoading(loadingMsg, isCancel = false)
                }

            }
        }
        .onCompletion {
            if (showLoading) {
                withContext(Dispatchers.Main) {
                    DialogTool.dismissLoading()
                }
            }
        }
        .catch {
            onError.invoke(it)
            onComplete.invoke(false, ExceptionHandle.handleException(it).msgAndCode)
            onMessage.invoke(ExceptionHandle.handleException(it).msgAndCode)
            if (showTips) {
                // Code 401 never toasts. Code 1001 toasts only when a token is stored, so requests
                // made without a login stay silent.
                when (ExceptionHandle.handleException(it).code) {
                    401 -> {
                        //401不提示
                    }
                    1001 -> {
                        if (UserStore.token.isBlank()) {
                            //无token时不提示
                        } else {
                            toastError(it)
                        }
                    }
                    else -> {
                        toastError(it)
                    }
                }
            }
        }
        .collect { rsp ->
            // A null envelope (an empty body) reports onComplete as failed and is otherwise skipped.
            val it = rsp as? BaseRsp<T> ?: run {
                onComplete.invoke(false, StringResources.getString(R.string.common_page_error_tips))
                return@collect
            }
            // Callbacks receive the generic page-error string instead of the server message unless
            // the response's showSucTips flag is set.
            val msg = if (it.showSucTips) {
                it.msg
            } else {
                StringResources.getString(R.string.common_page_error_tips)
            }
            if (it.code == HttpCode.SUCCEED.code) {
                // A success code with null originData goes to onFail and onMessage, yet onComplete
                // still reports true.
                if (it.originData == null) {
                    onFail.invoke(it)
                    onMessage.invoke(it.msg)
                } else {
                    onSuccess.invoke(it)
                }
                onComplete.invoke(true, msg)
            } else {
                onFail.invoke(it)
                onComplete.invoke(false, msg)
                onMessage.invoke(msg)
                //打招呼次数达到上限时弹出充值弹窗
                if (it.code == HttpCode.SAY_HELLO_MAX.code) {
                    DialogTool.showSayHiRechargeDialog(scope, tag, RechargePaySource.SayHi)
                }
            }
            // This toast needs both the response flag and showTips, and applies to success and
            // failure codes alike.
            if (it.showSucTips && showTips) {
                toastShort(it.msg)
            }
        }
}

/*
 * Converts any Throwable from network or data handling into a NetErrorData with a numeric code, a
 * short message token and a combined "msg(code)" label. handleException tests the exception type
 * in a fixed order, logs most cases through LogTool.logForce, then builds msgAndCode; the
 * handleExceptions extension only forwards to it. The order matters because ConnectException is a
 * SocketException, and SocketTimeoutException and UnknownHostException are IOExceptions, so those
 * narrower checks must come before the broader branches.
 */
package com.pelratix.zhiu.base.api.exception

import app.application.BaseApplication
import com.google.gson.JsonParseException
import com.pelratix.zhiu.base.R
import com.pelratix.zhiu.base.tools.LogTool
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    private val LOG_TAG by lazy { "ExceptionHandle" }
    /**
     * 处理异常
     * @param e 具体异常信息
     * @return 封装后的错误信息
     */
    @JvmStatic
    fun handleException(e: Throwable): NetErrorData {
        //相关错误封装
        e.printStackTrace()
        // The defaults from NetErrorData never survive, because every branch below sets both code
        // and msg.
        val errorData = NetErrorData()
        // HTTP errors keep the real status code and only msg is chosen, so an unlisted status such
        // as 403 ends up as "HTTP_UNKNOWN_ERROR(403)".
        if (e is HttpException) {             //HTTP错误
            errorData.code = e.code()
            when (errorData.code) {
                401 -> errorData.msg = "HTTP_UNAUTHORIZED"
                404 -> errorData.msg = "HTTP_NOT_FOUND"
                408 -> errorData.msg = "HTTP_CLIENT_TIMEOUT"
                500 -> errorData.msg = "HTTP_INTERNAL_ERROR"
                503 -> errorData.msg = "HTTP_UNAVAILABLE"
                504 -> errorData.msg = "HTTP_GATEWAY_TIMEOUT"
                else -> errorData.msg = "HTTP_UNKNOWN_ERROR"
            }
        } else if (e is ConnectException) {  //连接错误
            LogTool.logForce(LOG_TAG,"网络异常，请检查网络是否开启！: ${e.message}")
            errorData.msg = "ConnectException"
            // Same code 1004 as UnknownHostException, so callers cannot tell the two apart by code
            // alone.
            errorData.code = 1004
        } else if (e is JsonParseException || e is JSONException || e is ParseException) {   //解析错误、转换错误
            LogTool.logForce(LOG_TAG,"数据解析异常: ${e.message}")
            errorData.msg = "JsonParseException"
            errorData.code = 1005
        } else if (e is ApiException) {     //ApiException
            errorData.msg = "ApiException"
            // Shares code 1003 with IllegalArgumentException.
            errorData.code = 1003
        } else if (e is UnknownHostException) {   //连接错误
            LogTool.logForce(LOG_TAG,"网络连接异常: ${e.message}")
            errorData.msg = "UnknownHostException"
            errorData.code = 1004
        } else if (e is IllegalArgumentException) {     //参数错误
            errorData.msg = "IllegalArgumentException"
            errorData.code = 1003
        } else if (e is SocketTimeoutException) {     //超时
            LogTool.logForce(LOG_TAG,"超时: ${e.message}")
            errorData.msg = "SocketTimeoutException"
            errorData.code = 1006
        } else if (e is SocketException) {
            LogTool.logForce(LOG_TAG,"SocketException错误: ${e.message}")
            errorData.msg = "SocketException"
            errorData.code = 1011
        } else if (e is IOException) {
            LogTool.logForce(LOG_TAG,"IOException错误: ${e.message}")
            errorData.msg = "IOException"
            // Without a message the token stays "IOException" with 12432; with one, such as
            // IOException("closed"), the message replaces the token and the code becomes 12138,
            // giving "closed(12138)".
            errorData.code = 12432
            e.message?.let {
                errorData.msg = it
                errorData.code = 12138
            }
        } else if (e is NullPointerException) {     //空指针异常
            LogTool.logForce(LOG_TAG,"空指针异常: ${e.message}")
            errorData.code = 1007
            errorData.msg = "NullPointerException"
        } else if(e is IndexOutOfBoundsException){   //下标越界异常
            LogTool.logForce(LOG_TAG,"下标越界异常: ${e.message}")
            errorData.code = 1008
            errorData.msg = "IndexOutOfBoundsException"
        } else if(e is ClassCastException){         //类转换异常
            LogTool.logForce(LOG_TAG,"类转换异常: ${e.message}")
            errorData.code = 1009
            errorData.msg = "ClassCastException"
        }else if(e is ArrayStoreException){         //数据存储异常，操作数组时类型不一致
            LogTool.logForce(LOG_TAG,"数据存储异常，操作数组时类型不一致: ${e.message}")
            errorData.code = 1010
            errorData.msg = "ArrayStoreException"
        }else {
            // Catch-all: uses the exception's message, or the localized system-error string when
            // the message is null.
            errorData.code = 1001
            errorData.msg = e.message ?: BaseApplication.instance.getString(R.string.sys_exceptions)
            // A failure while logging is caught here, so the error data is still returned.
            try {
                LogTool.logForce(LOG_TAG,"错误: ${e.message}",e.localizedMessage)
            }catch (e:Exception) {
                LogTool.logForce(LOG_TAG,"未知错误Debug调试 ")
            }
        }
        // Runs after every branch; an HTTP 404 yields "HTTP_NOT_FOUND(404)".
        errorData.msgAndCode = "${errorData.msg}(${errorData.code})"
        return errorData
    }

    /**
     * Extension form lets a caller write throwable.handleExceptions(); it only forwards to
     * handleException.
     */
    @JvmStatic
    fun Throwable.handleExceptions(): NetErrorData {
        return ExceptionHandle.handleException(this)
    }
}

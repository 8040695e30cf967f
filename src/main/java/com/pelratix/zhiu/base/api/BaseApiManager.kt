/*
 * Shared OkHttp setup for the API managers: client builders with one timeout for connect, read
 * and write, a 10 MB response cache in the app's cache folder, and the logger that the logging
 * interceptor writes to (LogTool, so it is silent while LogTool is disabled).
 */
package com.pelratix.zhiu.base.api

import com.blankj.utilcode.util.Utils
import com.pelratix.zhiu.base.tools.LogTool
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

open class BaseApiManager {
    companion object {
        val httpLogger = CostomHttpLoggingInterceptor.Logger { LogTool.logInfo(it) }

        val cache: Cache by lazy { Cache(File(Utils.getApp().cacheDir, "http_cache"), 10L * 1024 * 1024) }

        fun getHttpClient(timeoutSeconds: Long = 15): OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
    }
}

/*
 * Builds the two Retrofit ApiService instances the app uses and hands them out through a lazily
 * created singleton. Both use the same OkHttp setup: an app header interceptor, a 401 check that
 * kicks the user offline, body logging when LogTool is enabled, and BaseApiManager.cache. They
 * differ only in the value given to getHttpClient. Everything is built on first access, so no
 * client or service exists until one is asked for.
 */
package com.pelratix.zhiu.biz.api

import com.coder.vincent.sharp_retrofit.call_adapter.flow.FlowCallAdapterFactory
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.pelratix.zhiu.base.api.BaseApiManager
import com.pelratix.zhiu.base.api.CostomHttpLoggingInterceptor
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.data.params.Constant
import com.pelratix.zhiu.biz.tools.JsonHolder
import com.pelratix.zhiu.biz.tools.kickOffline
import com.pelratix.zhiu.biz.tools.StringResources
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

/**
 * Api管理器
 */
class ApiManager : BaseApiManager() {


    /**
     * After kickOffline the response is returned unchanged, so the caller still receives the 401
     * and must handle the failed call itself.
     */
    private val interceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            kickOffline(true, StringResources.getString(R.string.token_failure))
        }
        response
    }

    private val defaultClientBuilder by lazy {
        // Application interceptors run in the order they are added, so the logger sees each
        // request after the header interceptor has changed it.
        BaseApiManager.getHttpClient().apply {
            addInterceptor(AppHeaderInterceptor())
            addInterceptor(interceptor)
            if (LogTool.enabled) {
                addInterceptor(CostomHttpLoggingInterceptor(BaseApiManager.httpLogger).apply {
                    level(CostomHttpLoggingInterceptor.Level.BODY)
                })
            }
            cache(BaseApiManager.cache)
        }
    }

    private val longTimeoutClientBuilder by lazy {
        BaseApiManager.getHttpClient(60).apply {
            addInterceptor(AppHeaderInterceptor())
            addInterceptor(interceptor)
            if (LogTool.enabled) {
                addInterceptor(CostomHttpLoggingInterceptor(BaseApiManager.httpLogger).apply {
                    level(CostomHttpLoggingInterceptor.Level.BODY)
                })
            }
            cache(BaseApiManager.cache)
        }
    }

    val apiService: ApiService by lazy {
        val contentType = "application/json".toMediaType()
        // Both services share the same JSON instance, so serialization settings there apply to
        // every endpoint of both.
        Retrofit.Builder().client(defaultClientBuilder.build())
            .baseUrl(Constant.BASE_URL)
            .addCallAdapterFactory(FlowCallAdapterFactory.create())
            .addConverterFactory(JsonHolder.json.asConverterFactory(contentType))
            .build().create(ApiService::class.java)
    }

    val apiService2: ApiService by lazy {
        val contentType = "application/json".toMediaType()
        Retrofit.Builder().client(longTimeoutClientBuilder.build())
            .baseUrl(Constant.BASE_URL)
            .addCallAdapterFactory(FlowCallAdapterFactory.create())
            .addConverterFactory(JsonHolder.json.asConverterFactory(contentType))
            .build().create(ApiService::class.java)
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiManager()
        }
    }
}

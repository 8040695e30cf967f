/*
 * Adds fixed client headers plus device, locale and time zone values to every outgoing OkHttp
 * request. A bearer Authorization header is attached only when a non-blank token is stored.
 */
package com.pelratix.zhiu.biz.api

import com.dylanc.longan.application
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.biz.tools.getLocaleName
import java.io.IOException
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AppHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The token and device id are read from UserStore on every call, so a login or logout
        // takes effect on the next request without rebuilding the client.
        val token = UserStore.token
        val deviceId = UserStore.deviceId
        val country = getLocaleName()
        val builder = request.newBuilder()
            .addHeader("appVer", "v1.4.0")
            .addHeader("clientType", "android")
            .addHeader("packageName", application.packageName)
            .addHeader("channel", "09eafc2547c1ac3c11f6def2ec37f843")
            .addHeader("deviceId", deviceId)
            .addHeader("Accept-Language", country)
            .addHeader("Date", TimeZone.getDefault().id)

        val newRequest = if (token.isNotBlank()) {
            builder.addHeader("Authorization", "Bearer $token")
                .build()
        } else {
            builder.build()
        }
        return chain.proceed(newRequest)
    }
}

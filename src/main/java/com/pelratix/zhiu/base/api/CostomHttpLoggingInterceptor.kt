/*
 * OkHttp interceptor that writes each request and response to a Logger: the request and status
 * lines (BASIC), their headers too (HEADERS), and text bodies as well (BODY); binary bodies are
 * reported by size only. Response bodies are read through peekBody, so the caller still gets them.
 */
package com.pelratix.zhiu.base.api

import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer

class CostomHttpLoggingInterceptor(private val logger: Logger) : Interceptor {
    enum class Level { NONE, BASIC, HEADERS, BODY }

    fun interface Logger { fun log(message: String) }

    @Volatile private var level = Level.NONE

    fun level(level: Level) = apply { this.level = level }

    private fun isText(type: MediaType?) = type == null || type.type == "text" ||
        listOf("json", "xml", "x-www-form-urlencoded", "javascript").any { type.subtype.contains(it) }

    private fun logHeaders(headers: Headers) = headers.forEach { (k, v) -> logger.log("$k: $v") }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)
        val body = request.body
        logger.log("--> ${request.method} ${request.url}" + (body?.let { " (${it.contentLength()}-byte body)" } ?: ""))
        if (level >= Level.HEADERS) logHeaders(request.headers)
        if (level == Level.BODY && body != null) {
            if (isText(body.contentType())) logger.log(Buffer().also { body.writeTo(it) }.readUtf8())
            else logger.log("(binary ${body.contentType()} body)")
        }
        val start = System.nanoTime()
        val response = try { chain.proceed(request) } catch (e: Exception) { logger.log("<-- HTTP FAILED: $e"); throw e }
        val ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        logger.log("<-- ${response.code} ${response.message} ${response.request.url} (${ms}ms)")
        if (level >= Level.HEADERS) logHeaders(response.headers)
        if (level == Level.BODY && response.body != null) {
            if (isText(response.body?.contentType())) logger.log(response.peekBody(1024L * 1024).string())
            else logger.log("(binary ${response.body?.contentType()} body)")
        }
        return response
    }
}

/*
 * Builds OkHttp request bodies from Parcelables, string maps or raw JSON. Encrypted bodies are a
 * multipart form whose single data field holds AES-encrypted JSON. The plain variants send the
 * JSON as application/json. Parcelables are serialized with Gson, and maps with the shared
 * JsonHolder.json instance. The generic ToRequestBody entry points always delegate to the
 * encrypted form.
 */
package com.pelratix.zhiu.biz.tools

import android.os.Parcelable
import com.google.gson.Gson
import com.pelratix.zhiu.base.tools.LogTool
import kotlinx.serialization.encodeToString
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * RequestBody实体构造类，可选择加密模式或json模式
 */
object RequestBodyFactory {
    // 转加密对象
    fun parcelableToEncryptedBody(parcelable: Parcelable): RequestBody {
        // A null Gson result becomes an empty string, so encryption always receives a non-null
        // input.
        val json = Gson().toJson(parcelable) ?: ""
        LogTool.logTrace("RequestBodyEncryption", json)
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val encrypt = AesUtil.encrypt(json, AesUtil.KEY)
        return builder.addFormDataPart("data", encrypt).build()
    }
    /**
     * Unlike the Parcelable variant, this path does not log the JSON before encrypting it.
     */
    fun mapToEncryptedBody(data: Map<String, String>): RequestBody {
        val json = JsonHolder.json.encodeToString(data)
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val encrypt = AesUtil.encrypt(json, AesUtil.KEY)
        return builder.addFormDataPart("data", encrypt).build()
    }
    // 转JSON对象
    fun stringToJsonBody(json: String): RequestBody {
        // The string is sent unchanged, so callers must pass JSON that is already valid.
        return json.toRequestBody("application/json".toMediaTypeOrNull())
    }
    fun mapToJsonBody(data: Map<String, String>): RequestBody {
        return JsonHolder.json.encodeToString(data).toRequestBody("application/json".toMediaTypeOrNull())
    }
    // 默认使用加密模式
    fun parcelableToRequestBody(parcelable: Parcelable): RequestBody {
        return parcelableToEncryptedBody(parcelable)
    }
    fun mapToRequestBody(data: Map<String, String>): RequestBody {
        return mapToEncryptedBody(data)
    }
}

/*
 * Decodes a JSON string into a DynamicAttentionPost and stores the encrypted request body built
 * from it in a shared reference, which the caller reads after invoking.
 */
package com.pelratix.zhiu.web.ui.vm

import com.pelratix.zhiu.biz.data.entity.main.DynamicAttentionPost
import com.pelratix.zhiu.biz.tools.JsonHolder
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import kotlinx.serialization.decodeFromString
import okhttp3.RequestBody
import kotlin.jvm.internal.Ref

class ParseDynamicPostLambda(
    private val encryptRequestBody: Ref.ObjectRef<RequestBody?>,
    private val requestBody: String
) : () -> Unit {
    /**
     * If decoding or body building throws, the exception leaves invoke and element keeps its
     * previous value.
     */
    override fun invoke() {
        encryptRequestBody.element = RequestBodyFactory.parcelableToEncryptedBody(
            JsonHolder.json
                .decodeFromString<DynamicAttentionPost>(requestBody)
        )
    }

}

/*
 * Serializable wrapper for one lookUserIdCode string, which is empty when absent from input.
 */
package com.pelratix.zhiu.biz.data.entity.im

import kotlinx.serialization.Serializable

@Serializable
data class FreeChatMsgModel(
    val lookUserIdCode: String = ""
)

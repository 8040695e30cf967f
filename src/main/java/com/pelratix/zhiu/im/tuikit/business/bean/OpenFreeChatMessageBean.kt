/*
 * Decodes a custom IM message into a free-chat payload. onProcessMessage turns the custom
 * element's bytes into text and parses it as JSON into the wrapper, and data exposes the wrapped
 * model, returning null before any successful decode.
 */
package com.pelratix.zhiu.im.tuikit.business.bean

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.data.entity.im.FreeChatMsgModel
import com.pelratix.zhiu.biz.tools.JsonHolder
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

/**
 * 免费聊天消息
 *
 */
class OpenFreeChatMessageBean : TUIMessageBean() {

    companion object {
        /**
         * Missing JSON keys fall back to these defaults: the fixed businessID string and a null
         * data.
         */
        @Serializable
        data class OpenFreeChatMessage(
            // businessID
            var businessID: String = "open_free_chat_dialog",

            var data: FreeChatMsgModel? = null
        )
    }

    private var openFreeChatMessage: OpenFreeChatMessage? = null

    val data: FreeChatMsgModel? get() = openFreeChatMessage?.data

    override fun onProcessMessage(message: V2TIMMessage?) {
        message?.let {
            val byteArray = it.customElem.data
            val dataString = String(byteArray)

            try {
                openFreeChatMessage = JsonHolder.json.decodeFromString<OpenFreeChatMessage>(dataString)
            }
            catch (e: Exception) {
                // Errors are logged and swallowed, leaving the previous wrapper in place.
                LogTool.logForce("OpenFreeChatMessageBean", "onProcessMessage", "Exception", e)
            }
        }
    }

    /**
     * 不提供显示文案
     */
    override fun onGetDisplayString(): String? {
        return null
    }
}

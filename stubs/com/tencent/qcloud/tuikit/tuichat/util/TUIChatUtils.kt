/*
 * Replacement for the chat kit's utilities (com.tencent.qcloud.tuikit.tuichat.util): logging, callback
 * helpers, and building/parsing message beans from V2TIMMessage (custom types by their "businessID").
 */
package com.tencent.qcloud.tuikit.tuichat.util

import android.util.Log
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLinkMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTipsMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import org.json.JSONObject

object TUIChatLog {
    @JvmStatic fun v(tag: String, msg: String) { Log.v(tag, msg) }
    @JvmStatic fun d(tag: String, msg: String) { Log.d(tag, msg) }
    @JvmStatic fun i(tag: String, msg: String) { Log.i(tag, msg) }
    @JvmStatic fun w(tag: String, msg: String) { Log.w(tag, msg) }
    @JvmStatic fun e(tag: String, msg: String) { Log.e(tag, msg) }
}

object TUIChatUtils {
    @JvmStatic fun isC2CChat(type: Int) = type == V2TIMConversation.V2TIM_C2C
    @JvmStatic fun <T> callbackOnSuccess(callback: IUIKitCallback<T>?, data: T) { callback?.onSuccess(data) }
    @JvmStatic fun <T> callbackOnProgress(callback: IUIKitCallback<T>?, progress: Any?) { callback?.onProgress(progress) }

    @JvmStatic
    fun <T> callbackOnError(callback: IUIKitCallback<T>?, module: String, errCode: Int, errMsg: String?) {
        TUIChatLog.e(module, "error $errCode: $errMsg")
        callback?.onError(errCode, errMsg, null)
    }
}

object ChatMessageParser {
    private val customTypes = mapOf(
        "gift" to CustomGiftMessageBean::class.java,
        "text_link" to CustomLinkMessageBean::class.java,
        "tips" to CustomTipsMessageBean::class.java,
    )

    /** The "businessID" of a custom message's JSON, or null. */
    @JvmStatic
    fun getBusinessId(message: V2TIMMessage?): String? {
        val data = message?.customElem?.data ?: return null
        return runCatching { JSONObject(String(data)).optString("businessID").ifEmpty { null } }.getOrNull()
    }

    /** The bean for a text, image or known custom message; null for what the chat does not show. */
    @JvmStatic
    fun parseMessage(message: V2TIMMessage?): TUIMessageBean? {
        message ?: return null
        // Only text and image messages, and custom messages whose "businessID" is "gift",
        // "text_link" or "tips", get a bean here; every other element type, such as sound, video
        // or file, gives null and is not shown. The chat kit's own parser builds a bean for those
        // types too.
        val bean = when (message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> TextMessageBean()
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> ImageMessageBean()
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> customTypes[getBusinessId(message)]?.newInstance() ?: return null
            else -> return null
        }
        bean.v2TIMMessage = message
        bean.onProcessMessage(message)
        bean.extra = bean.onGetDisplayString()
        return bean
    }

    @JvmStatic
    fun parseMessageList(messages: List<V2TIMMessage>?) = messages.orEmpty().mapNotNull { parseMessage(it) }
}

object ChatMessageBuilder {
    @JvmStatic
    fun buildTextMessage(text: String?) = ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextMessage(text))!!

    @JvmStatic
    fun buildCustomMessage(data: String?, description: String?, extension: ByteArray?): TUIMessageBean {
        val message = V2TIMManager.getMessageManager().createCustomMessage((data ?: "").toByteArray(), description, extension)
        return ChatMessageParser.parseMessage(message) ?: object : TUIMessageBean() {}.apply {
            v2TIMMessage = message
            extra = description
        }
    }
}

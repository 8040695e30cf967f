/*
 * Turns a custom IM message into a gift-show payload. onProcessMessage reads the custom element's
 * bytes as text and decodes them as JSON into the wrapper, and data then reads the model out of
 * that wrapper, so data is null until a message has decoded.
 */
package com.pelratix.zhiu.im.tuikit.business.bean

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.data.entity.im.AllServiceGiftShowModel
import com.pelratix.zhiu.biz.tools.JsonHolder
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

/**
 * All Service Gift Show消息
 *
 */
class AllServiceGiftShowMessageBean : TUIMessageBean() {

    companion object {
        /**
         * If the JSON omits businessID the default string is used, and a missing data stays null.
         */
        @Serializable
        data class AllServiceGiftShowMessage(
            // businessID
            var businessID: String = "all_service_gift_show",

            var data: AllServiceGiftShowModel? = null
        )
    }

    private var allServiceGiftShowMessage: AllServiceGiftShowMessage? = null

    val data: AllServiceGiftShowModel? get() = allServiceGiftShowMessage?.data

    override fun onProcessMessage(message: V2TIMMessage?) {
        message?.let {
            val byteArray = it.customElem.data
            val dataString = String(byteArray)

            try {
                allServiceGiftShowMessage = JsonHolder.json.decodeFromString<AllServiceGiftShowMessage>(dataString)
            }
            catch (e: Exception) {
                // A failed decode is only logged, so the wrapper keeps its earlier value.
                LogTool.logForce("AllServiceGiftShowMessageBean", "onProcessMessage", "Exception", e)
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

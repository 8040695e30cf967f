/*
 * Replacement for the chat kit's message beans (com.tencent.qcloud.tuikit.tuichat.bean.message): a
 * TUIMessageBean wraps one V2TIMMessage; subclasses read their content in onProcessMessage and give
 * the one-line text (extra) that conversation lists and notifications show in onGetDisplayString.
 * Custom messages carry JSON with a "businessID": "gift" (CustomGiftMessageBean), "text_link"
 * (CustomLinkMessageBean) or "tips" (CustomTipsMessageBean), the latter two {"text": .., "cursors": [LinkDataBean]}.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.link.LinkDataBean

abstract class TUIMessageBean {
    lateinit var v2TIMMessage: V2TIMMessage
    var extra: String? = null
    val id: String get() = v2TIMMessage.msgID
    val isSelf: Boolean get() = v2TIMMessage.isSelf
    val sender: String get() = v2TIMMessage.sender
    val userId: String get() = v2TIMMessage.userID.orEmpty()
    val messageTime: Long get() = v2TIMMessage.timestamp
    val status: Int get() = v2TIMMessage.status

    /**
     * Both hooks have empty defaults in this stub, so a subclass that skips one compiles and reads
     * nothing or shows null; in the kit's TUIMessageBean both are abstract, and each subclass must
     * supply them.
     */
    open fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {}

    open fun onGetDisplayString(): String? = null

    protected fun customJson(message: V2TIMMessage?) = String(message?.customElem?.data ?: ByteArray(0))
}

class TextMessageBean : TUIMessageBean() {
    var text: String = ""

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) { text = v2TIMMessage?.textElem?.text ?: "" }

    override fun onGetDisplayString() = text
}

class ImageMessageBean : TUIMessageBean() {
    class ImageBean(val type: Int, val url: String)

    /** The local file for a message this device sent, else null. */
    var dataPath: String? = null
    var imageBeanList: List<ImageBean> = emptyList()

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val elem = v2TIMMessage?.imageElem ?: return
        dataPath = elem.path?.takeIf { v2TIMMessage.isSelf && java.io.File(it).exists() }
        imageBeanList = elem.imageList.map { ImageBean(it.type, it.url) }
    }

    override fun onGetDisplayString() = "[Image]"
}

class CustomGiftMessageBean : TUIMessageBean() {
    class CustomGiftMessage {
        var businessID = "gift"
        var gift_id: String? = null
        var pic_url: String? = null
        var title: String? = null
        var remark: String? = null
        var price: String? = null
        var gift_number: Long = 1
    }

    private var gift = CustomGiftMessage()
    val picUrl get() = gift.pic_url
    val title get() = gift.title ?: ""
    val remark get() = gift.remark
    val price get() = gift.price ?: "0"
    val giftNumber get() = gift.gift_number

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        gift = runCatching { Gson().fromJson(customJson(v2TIMMessage), CustomGiftMessage::class.java) }.getOrNull() ?: gift
    }

    override fun onGetDisplayString() = v2TIMMessage.customElem?.description?.takeIf { it.isNotEmpty() } ?: "[Gift] $title"
}

open class CustomLinkMessageBean : TUIMessageBean() {
    private class Content(val text: String? = null, val cursors: List<LinkDataBean>? = null)

    var formatText: String = ""
    var cursors: List<LinkDataBean>? = null

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val content = runCatching { Gson().fromJson(customJson(v2TIMMessage), Content::class.java) }.getOrNull() ?: return
        formatText = content.text ?: ""
        cursors = content.cursors
    }

    override fun onGetDisplayString() = formatText
}

class CustomTipsMessageBean : CustomLinkMessageBean()

/*
 * Replacement for the IM SDK's message classes (com.tencent.imsdk.v2): V2TIMMessage with its text,
 * custom and image elements, the offline push info the app fills, and signaling info. Written from
 * the project's calls; the messages travel through the backend stand-in's relay (see V2TIMManager).
 */
package com.tencent.imsdk.v2

class V2TIMMessage {
    var msgID: String = ""
    var seq: Long = 0
    /** Seconds since the epoch, as in the SDK. */
    var timestamp: Long = System.currentTimeMillis() / 1000
    var sender: String = ""
    var nickName: String = ""
    var faceUrl: String = ""
    /** The C2C peer: the receiver for sent messages, the sender for received ones. */
    var userID: String? = null
    var groupID: String? = null
    var isSelf: Boolean = false
    var isRead: Boolean = false
    var status: Int = V2TIM_MSG_STATUS_SEND_SUCC
    var elemType: Int = V2TIM_ELEM_TYPE_NONE
    var textElem: V2TIMTextElem? = null
    var customElem: V2TIMCustomElem? = null
    var imageElem: V2TIMImageElem? = null
    var isExcludedFromUnreadCount: Boolean = false
    var isExcludedFromLastMessage: Boolean = false
    var offlinePushInfo: V2TIMOfflinePushInfo? = null

    companion object {
        const val V2TIM_ELEM_TYPE_NONE = 0
        const val V2TIM_ELEM_TYPE_TEXT = 1
        const val V2TIM_ELEM_TYPE_CUSTOM = 2
        const val V2TIM_ELEM_TYPE_IMAGE = 3
        const val V2TIM_MSG_STATUS_SENDING = 1
        const val V2TIM_MSG_STATUS_SEND_SUCC = 2
        const val V2TIM_MSG_STATUS_SEND_FAIL = 3
    }
}

class V2TIMTextElem(var text: String = "")

class V2TIMCustomElem(var data: ByteArray = ByteArray(0), var description: String = "", var extension: ByteArray = ByteArray(0))

class V2TIMImageElem(var path: String? = null, val imageList: MutableList<V2TIMImage> = mutableListOf())

/** type: 0 original, 1 large, 2 thumbnail (the SDK's V2TIM_IMAGE_TYPE_*). */
class V2TIMImage(var type: Int = 0, var url: String = "", var uuid: String = "")

class V2TIMOfflinePushInfo {
    var title: String? = null
    var desc: String? = null
    var ext: ByteArray? = null
    var androidOPPOChannelID: String? = null
    var androidSound: String? = null
    var androidFCMChannelID: String? = null
    var androidHuaWeiCategory: String? = null
}

class V2TIMSignalingInfo(var inviteID: String = "", var inviter: String = "", var actionType: Int = 0, var data: String = "")

class V2TIMConversation internal constructor(val userID: String) {
    val conversationID: String get() = "c2c_$userID"
    val type: Int get() = V2TIM_C2C
    val groupID: String? get() = null
    var showName: String = userID
    var faceUrl: String = ""
    var unreadCount: Int = 0
    var lastMessage: V2TIMMessage? = null
    val orderKey: Long get() = lastMessage?.let { it.timestamp * 1000 + it.seq % 1000 } ?: 0

    companion object {
        const val V2TIM_C2C = 1
        const val V2TIM_GROUP = 2
    }
}

class V2TIMConversationListFilter {
    /** 0 means any type. */
    var conversationType: Int = 0
}

class V2TIMConversationResult(val conversationList: List<V2TIMConversation>, val nextSeq: Long, val isFinished: Boolean)

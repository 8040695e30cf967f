/*
 * Replacement for the IM SDK's message elements and small classes (com.tencent.imsdk.v2): text,
 * custom and image elements, the offline push info the app fills, signaling info, the conversation
 * filter and result. Written from the project's calls.
 */
package com.tencent.imsdk.v2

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

class V2TIMConversationListFilter {
    /** 0 means any type. */
    var conversationType: Int = 0
}

class V2TIMConversationResult(val conversationList: List<V2TIMConversation>, val nextSeq: Long, val isFinished: Boolean)

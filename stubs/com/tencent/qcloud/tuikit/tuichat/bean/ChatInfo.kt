/*
 * Replacement for the chat kit's beans (com.tencent.qcloud.tuikit.tuichat.bean): the chat a screen
 * shows (ChatInfo, handed to the chat fragment as a Serializable) and the offline push payload.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import java.io.Serializable

class ChatInfo(
    var id: String = "",
    var chatName: String? = null,
    var type: Int = TYPE_C2C,
    var faceUrl: String? = null,
) : Serializable {
    override fun toString() = "ChatInfo(id=$id, chatName=$chatName, type=$type)"

    companion object {
        const val TYPE_C2C = 1
        const val TYPE_GROUP = 2
    }
}

class OfflineMessageBean {
    var version = 1
    var chatType = ChatInfo.TYPE_C2C
    var action = 1
    var sender: String? = null
    var nickname: String? = null
    var faceUrl: String? = null
    var content: String? = null
}

class OfflineMessageContainerBean {
    var entity: OfflineMessageBean? = null
}

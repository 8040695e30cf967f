/*
 * Replacement for the chat kit's presenters (com.tencent.qcloud.tuikit.tuichat.presenter): a chat's
 * messages (history from the IM replacement, then sent and received ones) in its MessageAdapter,
 * sending, read marks, and the business callbacks the app's chat screen handles (a message refused for a short
 * balance asks for a recharge).
 */
package com.tencent.qcloud.tuikit.tuichat.presenter

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.link.LinkDataBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser

open class ChatPresenter {
    interface ChatBusinessNotifyHandle {
        fun onRealPersonAuth()
        fun onRechargeRemind(reason: String?)
        fun onChatMore(chatId: String?)
        fun onTextLinkClick(linkData: LinkDataBean?)
        fun onDefaultImError(code: Int, desc: String?)
        fun onUserIconClick(chatId: String?)
    }

    var chatInfo: ChatInfo = ChatInfo()
    var businessNotifyHandle: ChatBusinessNotifyHandle? = null
        private set
    var adapter: MessageAdapter? = null
    /** Called with the new title when the chat's name changes. */
    var onChatNameChanged: ((String?) -> Unit)? = null
    var onMessagesChanged: (() -> Unit)? = null

    fun setChatBusinessNotifyHandle(handle: ChatBusinessNotifyHandle?) { businessNotifyHandle = handle }

    fun loadMessages() {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.id, 100, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) {
                adapter?.setMessages(ChatMessageParser.parseMessageList(t.reversed()))
                onMessagesChanged?.invoke()
            }

            override fun onError(code: Int, desc: String?) { businessNotifyHandle?.onDefaultImError(code, desc) }
        })
        markRead()
    }

    fun markRead() { V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.id, null) }

    fun sendMessage(message: TUIMessageBean, callback: IUIKitCallback<TUIMessageBean>?) {
        adapter?.addMessage(message)
        onMessagesChanged?.invoke()
        V2TIMManager.getMessageManager().sendMessage(message.v2TIMMessage, chatInfo.id, null, 0, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage) {
                adapter?.updateMessage(message)
                callback?.onSuccess(message)
            }

            override fun onError(code: Int, desc: String?) {
                adapter?.updateMessage(message)
                // 120003: the server refused the message as its sender can't pay it
                if (code == 120003) businessNotifyHandle?.onRechargeRemind(chatInfo.id) else businessNotifyHandle?.onDefaultImError(code, desc)
                callback?.onError(code, desc, message)
            }

            override fun onProgress(progress: Int) {}
        })
    }

    protected fun onReceived(message: V2TIMMessage?) {
        if (message == null || message.userID != chatInfo.id || message.isSelf) return
        val bean = ChatMessageParser.parseMessage(message) ?: return
        adapter?.addMessage(bean)
        onMessagesChanged?.invoke()
        markRead()
    }
}

class C2CChatPresenter : ChatPresenter() {
    private val listener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) = onReceived(msg)
    }

    fun initListener() { V2TIMManager.getMessageManager().addAdvancedMsgListener(listener) }

    fun unInitListener() { V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener) }

    fun onFriendNameChanged(newName: String?) {
        chatInfo.chatName = newName
        onChatNameChanged?.invoke(newName)
    }
}

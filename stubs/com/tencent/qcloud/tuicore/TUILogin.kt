/*
 * Replacement for the chat kit's TUILogin (com.tencent.qcloud.tuicore): logs the IM replacement
 * (V2TIMManager, relay-based) in and out, and turns its connection and unread-count changes into the
 * TUICore events the app subscribes to ("eventConnectionStateChanged", "eventTotalUnreadCount"; the
 * total leaves out silent-notice conversations, which the conversation list does not show either).
 */
package com.tencent.qcloud.tuicore

import android.content.Context
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils

object TUILogin {
    private var sdkAppId = 0

    private val sdkListener = object : V2TIMSDKListener() {
        override fun onConnecting() = connection("eventSubKeyConnecting", null)
        override fun onConnectSuccess() = connection("eventSubKeyConnectSuccess", null)
        override fun onConnectFailed(code: Int, error: String?) =
            connection("eventSubKeyConnectFailed", hashMapOf("code" to code, "error" to (error ?: "")))
    }

    private val unreadListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            V2TIMManager.getConversationManager().getConversationList(0, Int.MAX_VALUE, object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(t: V2TIMConversationResult) {
                    val total = t.conversationList.filter { !ConversationUtils.isSilentNotice(it.userID) }.sumOf { it.unreadCount.toLong() }
                    TUICore.notifyEvent("eventTotalUnreadCount", "unreadCountChanged", hashMapOf<String, Any>("totalUnreadCount" to total))
                }

                override fun onError(code: Int, desc: String?) {}
            })
        }
    }

    private fun connection(subKey: String, param: Map<String, Any>?) = TUICore.notifyEvent("eventConnectionStateChanged", subKey, param)

    @JvmStatic
    fun login(context: Context?, sdkAppId: Int, userId: String?, userSig: String?, callback: TUICallback?) {
        ServiceInitializer.keepAppContext(context)
        this.sdkAppId = sdkAppId
        val im = V2TIMManager.getInstance()
        ServiceInitializer.getAppContext()?.let { im.initSDK(it, sdkAppId, sdkListener) } ?: im.addIMSDKListener(sdkListener)
        V2TIMManager.getConversationManager().addConversationListener(unreadListener)
        im.login(userId, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserLoginSuccess", null)
                callback?.onSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                callback?.onError(code, desc ?: "")
            }
        })
    }

    @JvmStatic
    fun logout(callback: TUICallback?) {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserLogoutSuccess", null)
                callback?.onSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                callback?.onError(code, desc ?: "")
            }
        })
    }

    @JvmStatic
    fun isUserLogined() = V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED

    @JvmStatic
    fun getLoginUser(): String? = V2TIMManager.getInstance().loginUser

    @JvmStatic
    fun getSdkAppId() = sdkAppId
}

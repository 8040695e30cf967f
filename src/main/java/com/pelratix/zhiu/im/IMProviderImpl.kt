/*
 * The IMProvider registered with ARouter at "/im/provider_im". It bridges the app to the Tencent
 * IM SDK and TUIKit. Login and logout go through TUILogin, log the outcome, and pass only an error
 * code or success to the optional LoginCallback. fetchRandomUnreadConversation asks for a page of
 * one-to-one conversations, and RandomUnreadCallback turns one random unread conversation into a
 * RecommendRsp, or into null. Business conversation ids are marked read through the C2C message
 * manager. Floating message notifications are switched under a fixed key, and init does nothing.
 */
package com.pelratix.zhiu.im

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.ServiceInitializer
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.arouter.IMProvider
import com.pelratix.zhiu.biz.data.entity.main.RecommendRsp
import com.pelratix.zhiu.biz.data.params.Constant
import com.pelratix.zhiu.im.tuikit.component.floatview.MessageNotificationManager
import app.login.LoginCallback

@Route(path = "/im/provider_im")
class IMProviderImpl : IMProvider {
    /**
     * The fully qualified class name is used as the tag for every log line here.
     */
    val className = javaClass.name

    /**
     * The result arrives asynchronously through RandomUnreadCallback. Only the first page is asked
     * for, starting at 0 with a count of 100, so unread conversations beyond it are never picked.
     */
    override fun fetchRandomUnreadConversation(callback: (RecommendRsp?) -> Unit) {
        val filter = V2TIMConversationListFilter().apply {
            conversationType = V2TIMConversation.V2TIM_C2C
        }
        // 获取单聊会话列表
        V2TIMManager.getConversationManager().getConversationListByFilter(
            filter,
            0,
            100,
            RandomUnreadCallback(callback)
        )
    }

    override fun markBusinessConversationRead(businessConversationId: String) {
        // Only ids that ConversationUtils treats as business conversations are marked read. The id
        // is passed through as the C2C user id, and any other id is just logged.
        if (ConversationUtils.isBusinessConversation(businessConversationId)) {
            // 在业务会话范围内，调用会话已读的接口。
            markUserMessageRead(businessConversationId, true)
        } else {
            // 不在业务会话范围内，只记录日志
            LogTool.logInfo( className, "IM-markBusinessConversationRead: 非业务会话范围内 -$businessConversationId")
        }
    }

    override fun setNotificationDisabled(disabled: Boolean) {
        // The disabled flag is stored in the MessageNotificationManager singleton under the key
        // "message_notification".
        MessageNotificationManager.getInstance().setDisabled("message_notification", disabled)
    }

    override fun login(userId: String, userSig: String, callback: LoginCallback?) {
        // The app context comes from ServiceInitializer rather than from a caller. The SDK app id
        // is the fixed Constant.IM_APPID.
        TUILogin.login(
            ServiceInitializer.getAppContext(),
            Constant.IM_APPID,
            userId,
            userSig,
            object : TUICallback() {
                override fun onError(code: Int, desc: String) {
                    // Only the code reaches the callback, and desc is dropped. A null callback
                    // means the result is only logged.
                    LogTool.logInfo(className, "IM-Login: Error$code")
                    callback?.onError(code)
                }

                override fun onSuccess() {
                    LogTool.logInfo(className, "IM-Login: Success", "userId:---$userId")
                    callback?.onSuccess()
                }
            })
    }

    override fun logout(callback: LoginCallback?) {
        // Logout reports back the same way login does: it logs the outcome and passes only an
        // error code or success to the optional callback.
        TUILogin.logout(object : TUICallback() {
            override fun onError(code: Int, desc: String) {
                LogTool.logInfo(className, "IM-logout: Error$code")
                callback?.onError(code)
            }

            override fun onSuccess() {
                LogTool.logInfo(className, "IM-logout: Success")
                callback?.onSuccess()
            }
        })
    }

    /**
     * Nothing is set up here, so everything this provider uses must be ready before its methods
     * are called.
     */
    override fun init(context: Context?) {
    }

    /**
     * The callback maps the SDK result to at most one RecommendRsp and always calls the lambda
     * exactly once. It passes null when the SDK fails, when the result or its list is null, or
     * when no conversation has unread messages. For example, with unread counts 0, 3 and 5, one of
     * the last two is chosen at random. Its userID, showName, faceUrl and unreadCount fill idcode,
     * nickName, avatar and unReadCount.
     */
    class RandomUnreadCallback(val callback: (RecommendRsp?) -> Unit) : V2TIMValueCallback<V2TIMConversationResult> {

        override fun onSuccess(result: V2TIMConversationResult?) {
            var rsp: RecommendRsp? = null
            // 从有未读消息的会话中随机取一个
            result?.conversationList?.filter { it.unreadCount > 0 }?.randomOrNull()?.let { it ->
                rsp = RecommendRsp(
                    idcode = it.userID,
                    nickName = it.showName,
                    avatar = it.faceUrl,
                    unReadCount = it.unreadCount
                )
            }
            callback.invoke(rsp)
        }

        override fun onError(code: Int, desc: String?) {
            // Errors give the same null as "nothing unread", so the caller cannot tell the two
            // apart.
            callback.invoke(null)
        }
    }

    /**
     * 设置已读
     */
    fun markUserMessageRead(userId: String, enableNotice: Boolean) {
        // All C2C messages with this user are marked read. The outcome is only logged, and the
        // caller is never told.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, object : V2TIMCallback {
            override fun onSuccess() {
                LogTool.logInfo(className, "IM-markConversationUnread: Success")
            }

            override fun onError(code: Int, desc: String?) {
                LogTool.logInfo(className, "IM-markConversationUnread: Error$code")
            }
        })
    }

}

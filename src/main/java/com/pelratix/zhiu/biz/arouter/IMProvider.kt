/*
 * Defines the chat-side contract that other modules reach through ARouter as an IProvider, with
 * results returned through a LoginCallback or a RecommendRsp callback.
 */
package com.pelratix.zhiu.biz.arouter

import app.login.LoginCallback
import com.alibaba.android.arouter.facade.template.IProvider
import com.pelratix.zhiu.biz.data.entity.main.RecommendRsp

interface IMProvider : IProvider {
    fun logout(callback: LoginCallback?)
    fun login(userId: String, userSig: String, callback: LoginCallback?)
    fun setNotificationDisabled(disabled: Boolean)
    fun fetchRandomUnreadConversation(callback: (RecommendRsp?) -> Unit)
    fun markBusinessConversationRead(businessConversationId: String)
}

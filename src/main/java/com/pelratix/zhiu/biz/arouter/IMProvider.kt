/*
 * Defines the chat-side contract that other modules reach through ARouter as an IProvider, with
 * results returned through a LoginCallback or a RecommendRsp callback.
 */
package com.pelratix.zhiu.biz.arouter

import app.login.LoginCallback
import com.alibaba.android.arouter.facade.template.IProvider
import com.pelratix.zhiu.biz.data.entity.main.RecommendRsp

interface IMProvider : IProvider {
    fun registerListener(callback: LoginCallback?)
    fun openChatWith(idCode: String, nickName: String, callback: LoginCallback?)
    fun setBadgeVisible(visible: Boolean)
    fun fetchRecommend(callback: (RecommendRsp?) -> Unit)
    fun bindAccount(userId: String)
}

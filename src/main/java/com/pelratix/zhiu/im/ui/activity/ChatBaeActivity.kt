/*
 * Base of the one-to-one chat screen: an MVI activity that turns the chat extras of the intent that
 * opened it (chatId, chatName, chatType, faceUrl, as RouteNavigator.openC2cChat and the conversation
 * list put them) into a ChatInfo for initChat, then lets the screen register its observers
 * (observeFlowEvents, which reads the chat that initChat stored). The chat fragment brings its own title bar, so
 * the base one stays off. EventBus delivery is on for the screen's @Subscribe handlers; observeProfileState
 * collects the view model's states.
 */
package com.pelratix.zhiu.im.ui.activity

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.base.MviIntent
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo

abstract class ChatBaeActivity<VB : ViewBinding, VM : BaseViewModel<S>, S : MviIntent>(vmClass: Class<VM>) :
    MviAct<VB, VM, S>(vmClass, showTitleBar = false) {

    abstract fun initChat(chatInfo: ChatInfo?)

    abstract fun observeFlowEvents()

    override fun isEventBusEnabled() = true

    override fun initView2() {
        initChat(chatInfoOf(intent))
        observeFlowEvents()
    }

    fun observeProfileState(block: (S) -> Unit) = intentCallback(block)

    private fun chatInfoOf(intent: Intent): ChatInfo? {
        val id = intent.getStringExtra("chatId") ?: return null
        return ChatInfo(id, intent.getStringExtra("chatName"), intent.getIntExtra("chatType", ChatInfo.TYPE_C2C), intent.getStringExtra("faceUrl"))
    }
}

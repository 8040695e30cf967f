/*
 * Sends a random-matching greeting to the user in userInfo. When the server reports success, it
 * broadcasts that success, opens a one-to-one chat with that user and asks the screen to finish.
 * userInfo must be set before sayHello is called.
 */
package com.pelratix.zhiu.main.ui.matching.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.GreetType

class GreetViewModel : BaseViewModel<MviIntent>() {

    var targetUserInfo: UserInfoModel? = null

    /**
     * Empty string when no user or idcode is set.
     */
    fun getUserIdcode(): String {
        return targetUserInfo?.basicInfoVo?.idcode ?: ""
    }

    fun isSelf(): Boolean {
        return getUserIdcode() == curUserIdCode
    }

    fun sayHello() {
        // Skips the request when no target is set or when the target is the current user.
        if (targetUserInfo == null || isSelf()) return

        ApiServices.apiService.addAccusations(
            curUserIdCode,
            targetUserInfo?.basicInfoVo?.idcode ?: "",
            GreetType.RandomMatching.code,
        ).zhiuHttpCoroutine(
            tag = targetUserInfo?.basicInfoVo?.idcode ?: "",
            onSuccess = {
                if (it.data == true) {
                    // Only a true data flag counts as success; the bus event carries the target's
                    // idcode, and the chat opens afterwards.
                    SharedFlowBus.post(
                        FlowBusTag.SayHelloSucceed(),
                        FlowBusTag.SayHelloSucceed(targetUserInfo?.basicInfoVo?.idcode ?: ""),
                    )
                    navigateToChat()
                }
            },
        )
    }

    /**
     * 打招呼成功后进入聊天页
     */
    private fun navigateToChat() {
        RouteNavigator.openC2cChat(
            getUserIdcode(),
            targetUserInfo?.basicInfoVo?.nickName ?: "",
            targetUserInfo?.basicInfoVo?.avatar ?: "",
        )
        // Finish is sent only after the chat route has been opened.
        uiState.emitCoroutine(UiState.FinishState)
    }
}

/*
 * Backs the detail screen of one post: liking it, and greeting its author before opening the
 * author's profile. The caller must set dynamic before calling isSelf or sayHello; until then it
 * is an empty DynamicModel. Results go to this screen's intents and are also posted on
 * SharedFlowBus, so other screens can update the same post or user.
 */
package com.pelratix.zhiu.main.ui.main.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.data.entity.main.DynamicPraisePost
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import app.state.InteractionResult

/**
 * 动态详情ViewModel
 */
class DynamicDetailViewModel : BaseViewModel<InteractionResult>() {

    /**
     * Post shown on this screen; sayHello reads it and sets its sayHelloStatus after a successful
     * greeting.
     */
    var dynamic = DynamicModel()

    /**
     * 点赞
     */
    fun praise(data: DynamicModel) {
        // Sends the opposite of the current buttonStatus and does not change data, so the results
        // carry the new state. For example, buttonStatus false sends true and emits
        // InteractionResult.PraiseSucceed(id, true).
        ApiServices.apiService.dynamicButton(RequestBodyFactory.parcelableToRequestBody(DynamicPraisePost(!data.buttonStatus, curUserIdCode, data.id))).zhiuHttpCoroutine(
            onSuccess = {
                intents.emitCoroutine(InteractionResult.PraiseSucceed(data.id, !data.buttonStatus))
                SharedFlowBus.post(
                    FlowBusTag.PraiseSucceed(),
                    FlowBusTag.PraiseSucceed(data.id, !data.buttonStatus)
                )
            }
        )
    }

    /**
     * 是否可以打招呼，已打招呼的不能打招呼
     */
    fun isSayHelloAvailable(): Boolean = !dynamic.sayHelloStatus

    /**
     * 是否是自己的动态
     */
    fun isSelf(): Boolean = dynamic.idcode == curUserIdCode

    /**
     * Does nothing on one's own post. If the author was already greeted, it skips the network and
     * opens the profile. Otherwise it greets, and only a true result marks, emits, broadcasts and
     * navigates; a false or null result does nothing.
     */
    fun sayHello(greetType: Int) {
        if (isSelf())
            return
        if (isSayHelloAvailable())
            ApiServices.apiService.addAccusations(curUserIdCode, dynamic.idcode, greetType).zhiuHttpCoroutine(
                showLoading = true,
                tag = dynamic.idcode,
                onSuccess = {
                    if (it.data == true) {
                        // Set locally so a later call takes the direct-to-profile path without
                        // greeting again.
                        dynamic.sayHelloStatus = true
                        intents.emitCoroutine(InteractionResult.InteractionReset)
                        SharedFlowBus.post(
                            FlowBusTag.SayHelloSucceed(),
                            FlowBusTag.SayHelloSucceed(dynamic.idcode)
                        )
                        navigateToProfile()
                    }
                },
            )
        else navigateToProfile()
    }

    private fun navigateToProfile() {
        RouteNavigator.openC2cChat(dynamic.idcode, dynamic.nickName, dynamic.avatar)
    }

}

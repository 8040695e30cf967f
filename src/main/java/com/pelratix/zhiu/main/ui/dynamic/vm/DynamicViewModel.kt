/*
 * Sends post actions (delete, visibility change, praise toggle and list load) through request,
 * each paired with a callback object that runs on the server reply. The callbacks emit a UiState
 * to this view model's intents. For actions that change a post, they also post a matching
 * FlowBusTag on SharedFlowBus, carrying the post id, so other listeners can apply the same change.
 * The callbacks are inner classes so they can reach intents of the enclosing BaseViewModel.
 */
package com.pelratix.zhiu.main.ui.dynamic.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.data.entity.BaseRsp
import com.pelratix.zhiu.biz.data.entity.main.DynamicDeletionPost
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.data.entity.main.DynamicPermissionPost
import com.pelratix.zhiu.biz.data.entity.main.DynamicPraisePost
import com.pelratix.zhiu.biz.data.entity.main.GetUsersDynamicPost
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.tools.RequestBodyFactory

class DynamicViewModel : BaseViewModel<DynamicManageState>() {

    /**
     * Deletion is keyed by the post id plus the current user id; the model is kept in the callback
     * so its id can be reported after success.
     */
    fun deleteDynamic(data: DynamicModel) {
        ApiServices.apiService.dynamicDeletion(
                RequestBodyFactory.parcelableToRequestBody(
                    DynamicDeletionPost(data.id, curUserIdCode)
                )
            ).zhiuHttpCoroutine(onSuccess = DeleteCallback(data))
    }

    fun setWhoCanWatch(data: DynamicModel, whoCanWatch: Int) {
        ApiServices.apiService.dynamicPermission(
                RequestBodyFactory.parcelableToRequestBody(DynamicPermissionPost(curUserIdCode, data.id, whoCanWatch))
            ).zhiuHttpCoroutine(onSuccess = WhoCanWatchCallback(data, whoCanWatch))
    }

    /**
     * The request carries the toggled status: a post whose buttonStatus is true is sent false, and
     * the callback reports that same negated value.
     */
    fun praiseDynamic(data: DynamicModel) {
        ApiServices.apiService.dynamicButton(
                RequestBodyFactory.parcelableToRequestBody(
                    DynamicPraisePost(!data.buttonStatus, curUserIdCode, data.id)
                )
            ).zhiuHttpCoroutine(onSuccess = PraiseCallback(data))
    }

    /**
     * Passes curUserIdCode for both user fields and filters to types 1, 2 and 3; only this call
     * installs an error callback.
     */
    fun loadUsersDynamics() {
        ApiServices.apiService.getUsersShowsManagerList(
                GetUsersDynamicPost(curUserIdCode, curUserIdCode, whoCanWatch = listOf(1, 2, 3))
            ).zhiuHttpCoroutine(onComplete = ErrorCallback(), onSuccess = UsersDynamicCallback())
    }

    /**
     * A false data flag in the reply is taken as a failed delete, so nothing is emitted or posted.
     */
    private inner class DeleteCallback(private val data: DynamicModel) : (BaseRsp<Boolean>) -> Unit {
        override fun invoke(it: BaseRsp<Boolean>) {
            if (!it.data) return
            intents.emitCoroutine(DynamicManageState.DeleteSuccess(data.id))
            // The first argument is a default-valued instance used as the bus key
            SharedFlowBus.post(
                FlowBusTag.DeleteSucceed(),
                FlowBusTag.DeleteSucceed(data.id)
            )
        }
    }

    /**
     * Keeps the requested visibility value so it can be echoed in both the state and the bus event
     * once the server confirms.
     */
    private inner class WhoCanWatchCallback(
        private val data: DynamicModel,
        private val whoCanWatch: Int
    ) : (BaseRsp<Boolean>) -> Unit {
        override fun invoke(it: BaseRsp<Boolean>) {
            if (!it.data) return
            intents.emitCoroutine(DynamicManageState.WhoCanWatchSuccess(data.id, whoCanWatch))
            SharedFlowBus.post(
                FlowBusTag.WhoCanWatchSucceed(),
                FlowBusTag.WhoCanWatchSucceed(whoCanWatch, data.id)
            )
        }
    }

    /**
     * Unlike delete and visibility, there is no success check here; the reply's string data is
     * forwarded as the third PraiseSuccess value.
     */
    private inner class PraiseCallback(private val data: DynamicModel) : (BaseRsp<String>) -> Unit {
        override fun invoke(it: BaseRsp<String>) {
            intents.emitCoroutine(DynamicManageState.PraiseSuccess(data.id, !data.buttonStatus, it.data))
            SharedFlowBus.post(
                FlowBusTag.PraiseSucceed(),
                FlowBusTag.PraiseSucceed(data.id, !data.buttonStatus)
            )
        }
    }

    /**
     * Emits Error only when success is false; a reply with a true flag and a message is ignored.
     */
    private inner class ErrorCallback : (Boolean, String) -> Unit {
        override fun invoke(success: Boolean, msg: String) {
            if (success.not()) {
                intents.emitCoroutine(DynamicManageState.Error(msg))
            }
        }
    }

    /**
     * Hands the reply's list straight to DynamicsLoaded without filtering.
     */
    private inner class UsersDynamicCallback : (BaseRsp<List<DynamicModel?>>) -> Unit {
        override fun invoke(it: BaseRsp<List<DynamicModel?>>) {
            intents.emitCoroutine(DynamicManageState.DynamicsLoaded(it.data.filterNotNull()))
        }
    }
}

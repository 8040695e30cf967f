/*
 * Backs a feed of posts: paging, following, blocking after a confirmation, deleting, changing who
 * can view, liking and greeting. Each action takes the item, sends an inverted flag or the new
 * value, and reports the outcome as a DynamicResult on intents. The list itself is not held
 * here. Paging keeps the cursor from the last response in dynamicListRsp and reuses one lazily
 * created listPost, changing only its offset and max between pages.
 */
package com.pelratix.zhiu.main.ui.main.vm

import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.main.DynamicAttentionPost
import com.pelratix.zhiu.biz.data.entity.main.DynamicBlockingPost
import com.pelratix.zhiu.biz.data.entity.main.DynamicDeletionPost
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.data.entity.main.DynamicPermissionPost
import com.pelratix.zhiu.biz.data.entity.main.DynamicPraisePost
import com.pelratix.zhiu.biz.data.entity.main.GetDynamicListPost
import com.pelratix.zhiu.biz.data.entity.main.GetDynamicListRsp
import com.pelratix.zhiu.biz.data.params.GreetType
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import app.state.DynamicResult

class DynamicListViewModel : BaseViewModel<DynamicResult>() {

    /**
     * 更新关注状态
     */
    fun toggleAttention(data: DynamicModel, position: Int) {
        // Sends the opposite of attentionStatus. The follow event is emitted only when the server
        // returns true.
        ApiServices.apiService.dynamicAttention(RequestBodyFactory.parcelableToRequestBody(DynamicAttentionPost(data.idcode, curUserIdCode, !data.attentionStatus))).zhiuHttpCoroutine(
            onSuccess = {
                if (it.data == true) intents.emitCoroutine(
                    DynamicResult.AttentionSucceed(data.idcode, !data.attentionStatus)
                )
            }
        )
    }

    /**
     * 屏蔽界面提示
     */
    fun confirmBlockDynamic(data: DynamicModel, position: Int) {
        // The left button shows the cancel text and the right button the confirm text, so the
        // block request is attached to rightCallback.
        DialogTool.showTwoButtonDialog(titleRes = R.string.shield_dialog_title,
            contentRes = R.string.shield_dialog_content,
            leftRes = R.string.cancel,
            rightRes = R.string.confirm,
            rightCallback = {
                ApiServices.apiService.blockingFriendsShow(DynamicBlockingPost(data.idcode, curUserIdCode)).zhiuHttpCoroutine(
                    onSuccess = {
                        if (it.data == true) intents.emitCoroutine(
                            DynamicResult.BlockingSucceed(data.idcode))
                    }
                )
            })
    }

    /**
     * 删除动态
     */
    fun deleteDynamic(data: DynamicModel) {
        // The delete event is emitted only when the server returns true.
        ApiServices.apiService.dynamicDeletion(RequestBodyFactory.parcelableToRequestBody(DynamicDeletionPost(data.id, curUserIdCode))).zhiuHttpCoroutine(
            onSuccess = {
                if (it.data == true) intents.emitCoroutine(DynamicResult.DeleteSucceed(data.id))
            }
        )
    }

    /**
     * 查看权限
     */
    fun updateViewPermission(data: DynamicModel, whoCanWatch: Int) {
        // whoCanWatch is sent and echoed back unchanged, and only when the server returns true.
        ApiServices.apiService.dynamicPermission(RequestBodyFactory.parcelableToRequestBody(DynamicPermissionPost(curUserIdCode, data.id, whoCanWatch))).zhiuHttpCoroutine(
            onSuccess = {
                if (it.data == true) intents.emitCoroutine(
                    DynamicResult.WhoCanWatchSucceed(data.id, whoCanWatch)
                )
            }
        )
    }

    /**
     * 点赞
     */
    fun togglePraise(data: DynamicModel) {
        // Unlike the other actions, PraiseSucceed is emitted on any success without checking the
        // returned data.
        ApiServices.apiService.dynamicButton(RequestBodyFactory.parcelableToRequestBody(DynamicPraisePost(!data.buttonStatus, curUserIdCode, data.id))).zhiuHttpCoroutine(
            onSuccess = { intents.emitCoroutine(DynamicResult.PraiseSucceed(data.id, !data.buttonStatus)) }
        )
    }

    /**
     *  列表数据相关
     */
    private var dynamicListRsp = GetDynamicListRsp()
    /**
     * Reset to 1 on refresh and increased by one on each load-more. It is used only to decide
     * whether an empty result means an empty feed.
     */
    var pageIndex = 1
        private set

    /**
     * 请求参数
     */
    val listPost by lazy {
        // Built once, on first access, from curUserIdCode and basicInfoVo.sex as they are at that moment.
        // Later loads change offset and max on this same object.
        GetDynamicListPost(curUserIdCode, 100, 0L, 0, basicInfoVo.sex)
    }

    /**
     * A refresh clears the cursor to zero. A load-more copies offset and minTime from the previous
     * response into listPost, so it depends on the last successful response. pageIndex is
     * increased before the request is sent.
     */
    fun loadDynamics(refresh: Boolean) {
        if (refresh) {
            pageIndex = 1
            listPost.offset = 0
            listPost.max = 0
        } else {
            pageIndex++
            listPost.offset = dynamicListRsp.offset
            listPost.max = dynamicListRsp.minTime
        }

        // Every success first emits AddDatas with whether userList is non-empty. The empty state
        // is shown only for an empty first page. For example, pageIndex 2 with no users emits
        // AddDatas(false, empty) followed by ContentState.
        ApiServices.apiService.pushShowsList(RequestBodyFactory.parcelableToRequestBody(listPost)).zhiuHttpCoroutine(
            onComplete = { isSuccess: Boolean, desc: String ->
                if (!isSuccess) intents.emitCoroutine(DynamicResult.ShowError(desc))
            },
            onSuccess = {
                dynamicListRsp = it.data
                intents.emitCoroutine(DynamicResult.AddDatas(!it.data.userList.isEmpty(), it.data.userList))
                if (pageIndex <= 1 && it.data.userList.isEmpty()) uiState.emitCoroutine(UiState.ShowEmpty())
                else uiState.emitCoroutine(UiState.ContentState)
            }
        )
    }

    /**
     * 打招呼
     */
    fun sayHello(data: DynamicModel) {
        // An already greeted author opens the profile directly. Otherwise it sends a Moment
        // greeting, and only a true result emits SayHelloSucceed and then navigates.
        // data.sayHelloStatus is not changed here, so the screen has to apply it from the event.
        if (data.sayHelloStatus) navigateToProfile(data)
        else ApiServices.apiService.addAccusations(curUserIdCode, data.idcode, GreetType.Moment.code).zhiuHttpCoroutine(
            showLoading = true,
            tag = data.idcode,
            onSuccess = {
                if (it.data == true) {
                    intents.emitCoroutine(DynamicResult.SayHelloSucceed(data.idcode))
                    navigateToProfile(data)
                }
            }
        )
    }

    /**
     * Opens the profile of the post's author using the id, nickname and avatar from that post.
     */
    private fun navigateToProfile(model: DynamicModel) {
        RouteNavigator.openC2cChat(model.idcode, model.nickName, model.avatar)
    }
}

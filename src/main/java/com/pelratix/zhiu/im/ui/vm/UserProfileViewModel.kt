/*
 * Holds the profile being viewed and sends the follow, block, remark and load requests for it.
 * loadUserInfo must run after targetIdcode is set, because it fills userInfo, and toggleBlock and
 * updateRemark return at once while userInfo is null. Each success handler acts only when the
 * response's data flag is true. It updates the cached userInfo and emits a UserActionState on
 * intents, and follow, block and remark changes also post a SharedFlowBus event so other
 * screens can update. Comparing targetIdcode with curUserIdCode decides whether following is
 * skipped and whether loaded data is saved.
 */
package com.pelratix.zhiu.im.ui.vm

import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.entity.main.DynamicAttentionPost
import com.pelratix.zhiu.biz.data.entity.main.DynamicBlockingPost
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.saveUserInfo
import app.ui.state.UserActionState

class UserProfileViewModel : BaseViewModel<UserActionState>() {
    var profileInfo: UserInfoModel? = null
    var targetIdcode: String = ""
    var remarkMap: Map<String, Int>? = null

    //是否关注
    fun changeFollow(focusStatus: Boolean) {
        // Following your own profile is skipped, so no request is sent.
        if (isSelf()) return
        ApiServices.apiService.dynamicAttention(
            RequestBodyFactory.parcelableToRequestBody(
                DynamicAttentionPost(targetIdcode, curUserIdCode, focusStatus)
            )
        ).zhiuHttpCoroutine(onSuccess = {
            if (it.data) {
                // The follow flag is stored as an Int, so true caches 1 and false caches 0.
                profileInfo?.follow = if (focusStatus) 1 else 0
                intents.emitCoroutine(UserActionState.AttentionSucceed(focusStatus))
                // The first argument is a tag built with no arguments, and the second carries the
                // target idcode and the new status.
                SharedFlowBus.post(
                    FlowBusTag.AttentionSucceed(),FlowBusTag.AttentionSucceed(targetIdcode, focusStatus)
                )
            }
        })
    }

    fun toggleBlock() {
        val info = profileInfo ?: return
        // Blocking targets the idcode from the loaded profile, not targetIdcode.
        val blockingIdCode = info.basicInfoVo.idcode
        // Unblocking is sent at once, while blocking first asks for confirmation.
        if (info.isBlocking) {
            ApiServices.apiService.cancelBlockingFriendsShow(
                DynamicBlockingPost(
                    blockingIdCode,
                    curUserIdCode
                )
            ).zhiuHttpCoroutine(onSuccess = {
                if (it.data) {
                    profileInfo?.isBlocking = false
                    SharedFlowBus.post(
                        FlowBusTag.BlockingSucceed(),
                        FlowBusTag.BlockingSucceed(false, blockingIdCode)
                    )
                    intents.emitCoroutine(UserActionState.BlockingSucceed(false))
                }
            })
        } else {
            // The block request is sent only from the confirm button, so cancelling leaves
            // isBlocking and the server unchanged.
            DialogTool.showTwoButtonDialog(
                R.string.shield_dialog_title,
                R.string.shield_dialog_content,
                R.string.cancel,
                R.string.confirm,
                rightCallback = {
                    ApiServices.apiService.blockingFriendsShow(
                        DynamicBlockingPost(
                            blockingIdCode,
                            curUserIdCode
                        )
                    ).zhiuHttpCoroutine(onSuccess = {
                        if (it.data) {
                            profileInfo?.isBlocking = true
                            SharedFlowBus.post(
                                FlowBusTag.BlockingSucceed(),
                                FlowBusTag.BlockingSucceed(true, blockingIdCode)
                            )
                            intents.emitCoroutine(UserActionState.BlockingSucceed(true))
                        }
                    })
                })
        }

    }

    fun loadRemarkMap() {
        // The map is cached in remarkMap and also emitted as a Payment action.
        ApiServices.apiService.getImChargeValueMap().zhiuHttpCoroutine(
            onSuccess = {
                remarkMap = it.data
                intents.emitCoroutine(UserActionState.Payment(it.data))
            })
    }

    fun updateRemark(remark: String) {
        // This local value hides the targetIdcode property and takes the idcode from the loaded
        // profile.
        val targetIdcode = profileInfo?.basicInfoVo?.idcode ?: return
        // A blank remark is sent as null; for example, "  " becomes null. The original string is
        // still emitted and cached on success.
        ApiServices.apiService.updateFriendsRemark(
            curUserIdCode,
            targetIdcode,
            remark.ifBlank { null }
        ).zhiuHttpCoroutine(
            showLoading = true,
            onSuccess = {
                if (it.data) {
                    intents.emitCoroutine(UserActionState.RemarkSucceed(remark))
                    profileInfo?.friendsRemark = remark
                    SharedFlowBus.post(
                        FlowBusTag.FriendsRemarkChange(),
                        FlowBusTag.FriendsRemarkChange(targetIdcode, remark)
                    )
                }
            })
    }

    fun loadUserInfo() {
        // A failure emits UiState.ShowError on uiState rather than intents.
        ApiServices.apiService.getFollowMemberUser(curUserIdCode, targetIdcode)
            .zhiuHttpCoroutine(onComplete = { success, msg ->
                if (!success) {
                    uiState.emitCoroutine(UiState.ShowError(msg))
                }
            }, onSuccess = {
                if (isSelf()) {
                    // When you view your own profile, the fetched data is also saved with
                    // saveUserInfo.
                    it.data.saveUserInfo()
                }
                profileInfo = it.data
                intents.emitCoroutine(UserActionState.ShowUserInfo(it.data))
            })
    }

    fun isSelf() = targetIdcode == curUserIdCode
}

/*
 * Drives a user profile page: it loads the profile, then the user's posts, and handles greeting,
 * following, blocking, liking and the guard action. Each action calls `request` with an API call
 * and a success callback. On success the callback updates the cached `userInfoModel`, emits a
 * `PersonalPageEvent` to `intents` for this page, and posts a `SharedFlowBus` event so other
 * screens can follow. `ownIdcode` must be set before anything else, and `loadUserInfo` must
 * succeed before greeting or blocking do anything.
 */
package com.pelratix.zhiu.main.ui.main.vm

import androidx.lifecycle.viewModelScope
import app.state.PersonalPageEvent
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.entity.main.DynamicAttentionPost
import com.pelratix.zhiu.biz.data.entity.main.DynamicBlockingPost
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel
import com.pelratix.zhiu.biz.data.entity.main.DynamicPraisePost
import com.pelratix.zhiu.biz.data.entity.main.GetUsersDynamicPost
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.GreetType
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.saveUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Every page update goes through `intents` as a `PersonalPageEvent`, except a failed profile
 * load, which goes to `uiState`.
 */
class MainPageViewModel : BaseViewModel<PersonalPageEvent>() {
    /**
     * Null until `loadUserInfo` succeeds; `sayHello` and `toggleBlock` return without doing
     * anything while it is null.
     */
    var userInfoModel: UserInfoModel? = null
    var userInfoMedia: UserInfoMedia? = null
    var enabled: Boolean = true
    /**
     * The idcode of the profile being viewed; it is empty by default, so callers set it before
     * `loadUserInfo`.
     */
    var ownIdcode: String = ""
    /**
     * Set by `loadUserInfo` just before it calls `loadDynamics`, which sends this list as
     * `whoCanWatch`; it stays empty until then.
     */
    var dynamicTypes: List<Int> = emptyList()

    /**
     * 是否为自己的页面
     */
    fun isSelfProfile() = ownIdcode == curUserIdCode

    /**
     * 是否还未打招呼
     */
    fun isGreetable() = (userInfoModel?.sayHello ?: 0) == 0

    /**
     * 是否显示解锁相册按钮
     */
    fun shouldShowUnlock() = !isSelfProfile() && userInfoModel?.isUnlockAlbum != true

    /**
     * 打开聊天页面
     */
    private fun openChat() {
        // Blank strings stand in for a missing nickname or avatar, so the chat route always gets
        // non-null values.
        RouteNavigator.openC2cChat(
            ownIdcode,
            userInfoModel?.basicInfoVo?.nickName ?: "",
            userInfoModel?.basicInfoVo?.avatar ?: ""
        )
    }

    /**
     * 被动打招呼
     */
    fun passiveGreeting() {
        viewModelScope.launch(Dispatchers.Default) {
            // Waits six seconds before sending the passive greeting.
            delay(6000)
            // The request goes out only if the coroutine is still active after the wait, so
            // clearing the view model during those six seconds drops it; `ownIdcode` is read after
            // the wait, not when the call starts.
            if (isActive) {
                ApiServices.apiService.passiveGreeting(ownIdcode).zhiuHttpCoroutine()
            }
        }
    }

    /**
     * 打招呼
     */
    fun sayHello() {
        // A user cannot greet themselves, and nothing happens before the profile has loaded.
        if (isSelfProfile() || userInfoModel == null) return

        // A missing `sayHello` counts as 0, so a profile without the field is treated as not yet
        // greeted.
        if (isGreetable()) {
            ApiServices.apiService.addAccusations(
                    curUserIdCode,
                    userInfoModel?.basicInfoVo?.idcode ?: "",
                    GreetType.MainPage.code
                ).zhiuHttpCoroutine(
                tag = userInfoModel?.basicInfoVo?.idcode ?: "",
                onSuccess = {
                    if (it.data) {
                        // Setting `sayHello` to 1 makes `isGreetable` false, so later taps skip
                        // the greeting request and go straight to `openChat` in the else branch.
                        userInfoModel?.sayHello = 1
                        intents.emitCoroutine(PersonalPageEvent.Idle)

                        SharedFlowBus.post(
                            tag = FlowBusTag.SayHelloSucceed(),
                            FlowBusTag.SayHelloSucceed(userInfoModel?.basicInfoVo?.idcode ?: "")
                        )

                        // The chat opens only when the server returns true; if it returns false,
                        // nothing visible happens.
                        openChat()
                    }
                }
            )
        } else {
            openChat()
        }
    }

    /**
     * 关注
     */
    fun toggleAttention(focusStatus: Boolean) {
        // `focusStatus` is the requested new state, and on a true result `follow` is stored as 1
        // or 0 to match it.
        if (isSelfProfile()) return
        ApiServices.apiService.dynamicAttention(
                RequestBodyFactory.parcelableToRequestBody(
                    DynamicAttentionPost(
                        followIdCode = this.ownIdcode,
                        idcode = curUserIdCode,
                        focusStatus = focusStatus
                    )
                )
            ).zhiuHttpCoroutine(
            onSuccess = {
                if (it.data) {
                    // 更新 vm 状态
                    userInfoModel?.follow = if (focusStatus) 1 else 0
                    // 更新界面
                    intents.emitCoroutine(PersonalPageEvent.AttentionSucceed(focusStatus))
                    // 告知外部
                    SharedFlowBus.post(
                        tag = FlowBusTag.AttentionSucceed(),
                        value = FlowBusTag.AttentionSucceed(this.ownIdcode, focusStatus)
                    )
                }
            }
        )
    }

    /**
     * 拉黑
     */
    fun toggleBlock(blockingIdCode: String) {
        // Only `isBlocking` is read here to choose the direction; after that, success updates
        // `userInfoModel` directly.
        val vo = userInfoModel ?: return
        if (vo.isBlocking) {
            // Unblocking is sent at once without asking.
            ApiServices.apiService.cancelBlockingFriendsShow(
                    DynamicBlockingPost(blockingIdCode, curUserIdCode)
                ).zhiuHttpCoroutine(
                onSuccess = {
                    if (it.data) {
                        // 更新 vm 状态
                        userInfoModel?.isBlocking = false
                        // 更新其他消息
                        SharedFlowBus.post(
                            tag = FlowBusTag.BlockingSucceed(),
                            FlowBusTag.BlockingSucceed(isBlocking = false, blockingIdCode)
                        )
                        // 更新自己的页面
                        intents.emitCoroutine(PersonalPageEvent.BlockingSucceed(false))
                    }
                }
            )
        } else {
            // Blocking needs confirmation; the request is sent only from the
            // `rightCallback` passed to the dialog.
            DialogTool.showTwoButtonDialog(
                R.string.shield_dialog_title,
                R.string.shield_dialog_content,
                R.string.cancel,
                R.string.confirm,
                rightCallback = {
                    ApiServices.apiService.blockingFriendsShow(
                            DynamicBlockingPost(blockingIdCode, curUserIdCode)
                        ).zhiuHttpCoroutine(
                        onSuccess = {
                            if (it.data) {
                                // 更新 vm 状态
                                userInfoModel?.isBlocking = true
                                // 更新其他消息
                                SharedFlowBus.post(
                                    tag = FlowBusTag.BlockingSucceed(),
                                    FlowBusTag.BlockingSucceed(isBlocking = true, blockingIdCode)
                                )
                                // 更新自己的页面
                                intents.emitCoroutine(PersonalPageEvent.BlockingSucceed(true))
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Likes or unlikes a post by sending the opposite of `data.buttonStatus`, for example false
     * becomes true. `data` itself is not changed here, so the emitted and posted events carry that
     * flipped value for listeners to apply.
     */
    fun togglePraise(data: DynamicModel) {
        ApiServices.apiService.dynamicButton(
                RequestBodyFactory.parcelableToRequestBody(
                    DynamicPraisePost(
                        userIdcode = curUserIdCode,
                        buttonStatus = !data.buttonStatus,
                        dynamicId = data.id
                    )
                )
            ).zhiuHttpCoroutine(
            onSuccess = {
                intents.emitCoroutine(PersonalPageEvent.PraiseSucceed(data.id, !data.buttonStatus))
                SharedFlowBus.post(
                    tag = FlowBusTag.PraiseSucceed(),
                    value = FlowBusTag.PraiseSucceed(data.id, !data.buttonStatus)
                )
            }
        )
    }

    /**
     * `succeed` runs only when the server returns true. A false result or a failed request never
     * calls it.
     */
    fun verifyGuard(succeed: () -> Unit) {
        // The target user is sent as the single map entry `toIdcode`.
        val params = mapOf("toIdcode" to ownIdcode)
        ApiServices.apiService.addDefendDetail(RequestBodyFactory.mapToJsonBody(params)).zhiuHttpCoroutine(
            onSuccess = {
                if (it.data) {
                    // Account listeners are told to refresh (with an empty payload) before the
                    // guard event is posted and before `succeed` runs.
                    SharedFlowBus.post(FlowBusTag.MemberAccountRefresh, "")
                    SharedFlowBus.post(
                        FlowBusTag.GuardSucceed(), FlowBusTag.GuardSucceed(ownIdcode)
                    )
                    succeed()
                }
            }
        )
    }

    /**
     * 调用这个方法前，需要确保 ownIdcode 不为空
     */
    fun loadUserInfo() {
        // Failures go to `uiState`, not `intents`, and only when `success` is false.
        ApiServices.apiService.getFollowMemberUser(curUserIdCode, ownIdcode).zhiuHttpCoroutine(
            onComplete = { success, msg ->
                if (!success) {
                    uiState.emitCoroutine(UiState.ShowError(msg))
                }
            },
            onSuccess = {
                // 如果是自己，需要把自己记录起来
                if (isSelfProfile()) {
                    // When viewing one's own profile, the fetched data is also saved as the
                    // current user's info.
                    it.data.saveUserInfo()
                }
                userInfoModel = it.data

                // 分发信息
                val unlockedMedia = if (it.data.ordinaryAlbumlist.isEmpty()) {
                    // 推送一条虚拟数据，以便可以展示头像
                    listOf(UserInfoMedia(ossPath = it.data.basicInfoVo.avatar))
                } else {
                    // At most the first eight album items are shown as unlocked: 12 items give 8,
                    // and 3 items give all 3. An empty album is replaced by one item holding the
                    // avatar URL, so the gallery is never empty.
                    it.data.ordinaryAlbumlist.filterIndexed { index, _ -> index < 8 }
                }

                intents.emitCoroutine(
                    PersonalPageEvent.ShowUserInfo(
                        it.data,
                        unlockedMedia.toMutableList(),
                        it.data.privateAlbumlist.toMutableList()
                    )
                )

                dynamicTypes = if (isSelfProfile()) {
                    // The post types depend on who is viewing: one's own page gives [1, 2, 3], a
                    // profile with `friends == 0` gives [1], and any other value gives [1, 2].
                    listOf(1, 2, 3)
                } else {
                    if (it.data.friends == 0) {
                        listOf(1)
                    } else {
                        listOf(1, 2)
                    }
                }

                // 加载动态
                loadDynamics(ownIdcode)
            }
        )
    }

    /**
     * 加载动态
     */
    fun loadDynamics(followIdcode: String) {
        // Own profile sends a null `reviewStatus` and other profiles send 2. The result depends on
        // `dynamicTypes` having been set by `loadUserInfo` first.
        ApiServices.apiService.getUsersShowsManagerList(
                GetUsersDynamicPost(
                    followIdcode = followIdcode,
                    reviewStatus = if (isSelfProfile()) null else 2,
                    whoCanWatch = dynamicTypes,
                    idcode = curUserIdCode
                )
            ).zhiuHttpCoroutine(
            onComplete = { success, msg ->
                if (!success) {
                    // A failed post load is reported to the page through `intents` as
                    // `ShowDynamicError`, unlike the profile error in `loadUserInfo`, which uses
                    // `uiState`.
                    intents.emitCoroutine(PersonalPageEvent.ShowDynamicError(msg))
                }
            },
            onSuccess = {
                intents.emitCoroutine(PersonalPageEvent.ShowDynamic(it.data.filterNotNull().toMutableList()))
            }
        )
    }
}

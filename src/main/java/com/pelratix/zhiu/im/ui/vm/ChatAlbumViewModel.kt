/*
 * Holds the chat partner's profile and decides which image URLs from the chat may be shown.
 * loadAlbum needs chatInfo to be set first; it fetches the profile, stores it in chatUserInfo and
 * emits ProfileState.UserInfo. Until that succeeds, collectImageUrls and canShowMedia treat private
 * images as locked. A remote image URL containing "/privacy" marks a private image. Removing that
 * segment gives the path used in image lists, and indexOfImage matches a tapped message against
 * such a list. loadNewTaskStatus separately reports one task's completion for female users in
 * one-to-one chats.
 */
package com.pelratix.zhiu.im.ui.vm

import android.text.TextUtils
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.params.GirlNewTask
import com.pelratix.zhiu.biz.data.params.Sex
import app.ui.state.ProfileState

class ChatAlbumViewModel : BaseViewModel<ProfileState>() {
    var chatInfo: ChatInfo? = null

    var chatUserInfo: UserInfoModel? = null
    var imagePaths: List<String>? = null


    /**
     * Returns null when no profile is loaded, and callers compare with true, so null counts as
     * locked.
     */
    fun isAlbumUnlocked(userInfo: UserInfoModel? = this.chatUserInfo) = userInfo?.isUnlockAlbum

    /**
     * A local message (dataPath set) returns the first index equal to dataPath. Otherwise each
     * bean of type 2 or 0, with "/privacy" removed, is compared against every list entry. For
     * example, "p/privacy/q" becomes "p/q" and matches ["p/r","p/q"] at 1. The break leaves only
     * the inner loop, so a later matching entry replaces the index. No match returns 0.
     */
    fun indexOfImage(imageMessageBean: ImageMessageBean, imgList: List<String>): Int {
        var position = 0
        for (i in imgList.indices) {
            if (imageMessageBean.dataPath == null) {
                for (imageBean in imageMessageBean.imageBeanList) {
                    if (imageBean.type == 2 || imageBean.type == 0) {
                        val imagePath =
                            if (imageBean.url.contains("/privacy"))
                                imageBean.url.replace("/privacy", "")
                            else imageBean.url
                        if (imagePath == imgList[i]) {
                            position = i
                            break
                        }
                    }
                }
            } else {
                if (TextUtils.equals(imgList[i], imageMessageBean.dataPath)) {
                    return i
                }
            }
        }
        return position
    }


    /**
     * Every message is cast to ImageMessageBean, so the list must hold only image messages. Local
     * messages always yield dataPath. Remote ones yield the first bean of the given type, with
     * "/privacy" stripped, but only while the album is unlocked; otherwise they are dropped. The
     * result can therefore be shorter than the input, and its indices need not line up with the
     * messages.
     */
    fun collectImageUrls(
        list: List<TUIMessageBean>,
        type: Int,
    ): List<String> {
        val imgList = list.map { message ->
            message as ImageMessageBean
            val imageBeanList = message.imageBeanList
            if (message.dataPath == null) {
                val bean = imageBeanList.find { it.type == type }
                bean?.let { messageBean ->
                    val isUnlockdAlbum = isAlbumUnlocked(chatUserInfo) == true
                    if (isUnlockdAlbum){
                        if (messageBean.url.contains("/privacy"))
                            messageBean.url.replace("/privacy", "")
                        else messageBean.url
                    }else null
                }
            } else {
                message.dataPath
            }
        }.filterNotNull()
        return imgList
    }

    fun loadAlbum() {
        // Returns without a request when chatInfo or its id is null.
        val chatId = chatInfo ?: return
        val id = chatId.id ?: return
        // An error state is emitted only when the failure flag is false; a successful load also
        // makes later URL collection depend on the new profile.
        ApiServices.apiService.getMemberUser2(id).zhiuHttpCoroutine(
            onSuccess = {
                // without albums the avatar stands in, otherwise only the first album entry is kept
                val ordinaryAlbumlist =
                    if (it.data.ordinaryAlbumlist.isEmpty()) listOf(
                        UserInfoMedia(
                            ossPath = it.data.basicInfoVo.avatar,
                        )
                    ) else it.data.ordinaryAlbumlist.filterIndexed { index, _ ->
                        index < 1
                    }
                chatUserInfo = it.data
                val privateAlbumlist = it.data.privateAlbumlist
                intents.emitCoroutine(ProfileState.UserInfo(it.data, ordinaryAlbumlist, privateAlbumlist))
            },
            onComplete = { success, msg ->
                if (!success) uiState.emitCoroutine(UiState.ShowToast(msg))
            })
    }

    /**
     * True as soon as any image bean's URL contains "/privacy"; null and non-image messages give
     * false.
     */
    fun hasPrivacyImage(message: TUIMessageBean?): Boolean {
        if (message is ImageMessageBean) {
            val imageBeanList = message.imageBeanList
            imageBeanList.forEach {
                val path = it.url
                if (path.contains("/privacy")) return true
            }

        }
        return false
    }

    /**
     * Messages without private images are always shown; private ones only once the loaded profile
     * reports the album unlocked.
     */
    fun canShowMedia(userInfo: UserInfoModel? = this.chatUserInfo, message: TUIMessageBean?): Boolean {
        val hasPrivate = hasPrivacyImage(message)
        val isUnlockdAlbum = isAlbumUnlocked(this.chatUserInfo) == true
        return if (hasPrivate) isUnlockdAlbum else true
    }


    /**
     * Makes no request unless the chat is user-to-user and the current user's sex equals
     * Sex.Woman.no. A state is emitted only when the response contains the CompleteData task, and
     * finished == 1 maps to true.
     */
    fun loadNewTaskStatus() {
        if (!ConversationUtils.isUser2User(chatInfo?.id)) return
        if (basicInfoVo.sex != Sex.Woman.no) return
        ApiServices.apiService.getGirlNewTaskList(curUserIdCode).zhiuHttpCoroutine(onSuccess = {
            val task =
                it.data.firstOrNull { item -> item?.id == GirlNewTask.CompleteData.id } ?: return@zhiuHttpCoroutine
            intents.emitCoroutine(ProfileState.CompleteDataStatus(task.finished == 1))
        })

    }

}

/*
 * Loads the signed-in user's profile and then pages through the list of users who visited them,
 * reporting each outcome as a MemberPageEvent sent on intents. The profile request always comes
 * first: a successful response is saved, cached in loadedUserInfo and emitted, and only then is the
 * first visitor page requested. The page counter is shared state that advances after each
 * successful visitor page.
 */
package com.pelratix.zhiu.main.ui.main.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.saveUserInfo
import com.pelratix.zhiu.main.R
import kotlin.random.Random
import app.state.MemberPageEvent

class WhoSeenMeViewModel : BaseViewModel<MemberPageEvent>() {

    private var loadedUserInfo: UserInfoModel? = null

    val autographs: List<String> by lazy {
        listOf(
            StringResources.getString(R.string.home_empty_autograph_default_1),
            StringResources.getString(R.string.home_empty_autograph_default_2),
            StringResources.getString(R.string.home_empty_autograph_default_3),
            StringResources.getString(R.string.home_empty_autograph_default_4)
        )
    }

    /**
     * Random.nextInt excludes its upper bound, so with the four strings the index is always 0 to 3
     * and one of them is picked evenly.
     */
    fun randomAutograph():String{
        val list = autographs
        val nextInt = Random.nextInt(0, autographs.size)
        return if(nextInt in autographs.indices){
           list[nextInt]
        } else {
            StringResources.getString(R.string.home_empty_autograph_default_1)
        }
    }

    /**
     * Next visitor page to request, starting at 1.
     */
    var page = 1
    private val pageSize = 30

    /**
     * 获取用户信息
     */
    fun loadUserInfo(justRefreshUserInfo:Boolean = false) {
        // The onError callback emits LoadError only when its success flag is false. On success,
        // passing justRefreshUserInfo as true ends with Idle and loads no visitors.
        ApiServices.apiService.getMemberUser2(curUserIdCode).zhiuHttpCoroutine(
            onComplete = { success, msg ->
                if (!success) intents.emitCoroutine(MemberPageEvent.LoadError(msg))
            },
            onSuccess = {
                it.data.saveUserInfo()
                loadedUserInfo = it.data
                intents.emitCoroutine(MemberPageEvent.UserInfoData(it.data))
                if (justRefreshUserInfo) {
                    intents.emitCoroutine(MemberPageEvent.Idle)
                    // Leaves only the onSuccess lambda, skipping loadWhoSeenMe below.
                    return@zhiuHttpCoroutine
                }
                loadWhoSeenMe()
            }
        )
    }

    fun loadWhoSeenMe() {
        // With no cached profile, the call is routed through loadUserInfo, which calls back here
        // after a successful profile load, so the first call makes two requests.
        if (loadedUserInfo == null) {
            loadUserInfo()
            return
        }
        ApiServices.apiService.getVisitorsList(curUserIdCode, page, pageSize).zhiuHttpCoroutine(
            onComplete = { success, msg ->
                if (!success) intents.emitCoroutine(MemberPageEvent.LoadError(msg))
            },
            onSuccess = {
                intents.emitCoroutine(MemberPageEvent.AddMemberList(it.data.size >= pageSize, it.data.toMutableList(), page))
                page++
            }
        )
    }

    /**
     * Checks the signed-in user rather than the cached loadedUserInfo field.
     */
    fun isVipOrWoman(): Boolean = isVip || basicInfoVo.sex == Sex.Woman.no
}

/*
 * Pages through the server's user list, 20 per page, and runs unpaged searches keyed by the
 * current user's idcode; results and errors reach the UI as MemberState emissions.
 */
package com.pelratix.zhiu.im.ui.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.tools.UserStore
import app.ui.state.MemberState

class UserListViewModel : BaseViewModel<MemberState>() {
    private val pageSize = 20
    var page = 1

    /**
     * A full page (20 items) flags more to come, while 19 does not. An empty first page also emits
     * Idle. page advances only on success, so a failed call retries the same page.
     */
    fun loadUsers() {
        ApiServices.apiService.getRecommendedMembers(curUserIdCode, page, pageSize).zhiuHttpCoroutine(onComplete = { success, msg ->
            if (!success) intents.emitCoroutine(MemberState.ShowError(msg))
        }, onSuccess = {
            intents.emitCoroutine(MemberState.AddMemberList(it.data.size >= pageSize, it.data, page))
            if (page <= 1 && it.data.isEmpty()) intents.emitCoroutine(MemberState.Idle)
            page++
        })
    }

    /**
     * Each call replaces results rather than paging; an empty result is followed by Idle.
     */
    fun searchUsers(searchText: String) {
        ApiServices.apiService.searchFriendCandidates(
            UserStore.userInfoFull.basicInfoVo.idcode,
            searchText
        ).zhiuHttpCoroutine(onComplete = { success, msg ->
            if (!success) intents.emitCoroutine(MemberState.ShowError(msg))
        }, onSuccess = {
            intents.emitCoroutine(MemberState.SearchMemberList(it.data))
            if (it.data.isEmpty()) intents.emitCoroutine(MemberState.Idle)
        })
    }
}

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
        request(ApiServices.api().getUserList(authToken(), page, pageSize), onError = { failed, msg ->
            if (!failed) emit(stateFlow(), MemberState.ShowError(msg))
        }, onSuccess = {
            emit(stateFlow(), MemberState.AddMemberList(it.data.size >= pageSize, it.data, page))
            if (page <= 1 && it.data.isEmpty()) emit(stateFlow(), MemberState.Idle)
            page++
        })
    }

    /**
     * Each call replaces results rather than paging; an empty result is followed by Idle.
     */
    fun searchUsers(searchText: String) {
        request(ApiServices.api().searchUser(
            UserStore.userInfoFull.basicInfoVo.idcode,
            searchText
        ), onError = { failed, msg ->
            if (!failed) emit(stateFlow(), MemberState.ShowError(msg))
        }, onSuccess = {
            emit(stateFlow(), MemberState.SearchMemberList(it.data))
            if (it.data.isEmpty()) emit(stateFlow(), MemberState.Idle)
        })
    }
}

/*
 * Loads friends in pages of 30 from the endpoint picked by filter (all, online or pending),
 * emitting each batch as MemberListState.
 */
package com.pelratix.zhiu.im.ui.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.im.ui.fragment.FriendListFragment
import app.ui.state.MemberListState

class FriendListViewModel : BaseViewModel<MemberListState>() {
    var page = 1
    private val pageSize = 30
    /**
     * Changing filter does not reset page here, so the next load continues from the current page
     * number.
     */
    var filter: FriendListFragment.FriendListType = FriendListFragment.FriendListType.Online

    /**
     * hasMore is true when the batch reaches 30 items. An empty first page also emits Idle. page
     * increments only after a successful response.
     */
    fun loadFriends() {
        val flow = when (filter) {
            FriendListFragment.FriendListType.All -> ApiServices.api().getAllFriends(authToken(), page, pageSize)
            FriendListFragment.FriendListType.Online -> ApiServices.api().getOnlineFriends(authToken(), page, pageSize)
            FriendListFragment.FriendListType.Pending -> ApiServices.api().getPendingFriends(authToken(), page, pageSize)
        }
        request(flow, onError = { failed, msg ->
            if (!failed) emit(stateFlow(), MemberListState.ShowMemberError(msg))
        }, onSuccess = {
            emit(stateFlow(), MemberListState.AppendMemberList(it.data.size >= pageSize, it.data))
            if (page <= 1 && it.data.isEmpty()) emit(stateFlow(), MemberListState.Idle)
            page++
        })
    }
}

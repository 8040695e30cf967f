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
    var filter: FriendListFragment.FriendListType = FriendListFragment.FriendListType.Type1

    /**
     * hasMore is true when the batch reaches 30 items. An empty first page also emits Idle. page
     * increments only after a successful response.
     */
    fun loadFriends() {
        val flow = when (filter) {
            FriendListFragment.FriendListType.Type0 -> ApiServices.apiService.getStarListPage(curUserIdCode, page, pageSize)
            FriendListFragment.FriendListType.Type1 -> ApiServices.apiService.getFansListPage(curUserIdCode, page, pageSize)
            FriendListFragment.FriendListType.Type2 -> ApiServices.apiService.getFriendListPage(curUserIdCode, page, pageSize)
        }
        flow.zhiuHttpCoroutine(onComplete = { success, msg ->
            if (!success) intents.emitCoroutine(MemberListState.ShowError(msg))
        }, onSuccess = {
            intents.emitCoroutine(MemberListState.AddMemberList(it.data.size >= pageSize, it.data))
            if (page <= 1 && it.data.isEmpty()) intents.emitCoroutine(MemberListState.Idle)
            page++
        })
    }
}

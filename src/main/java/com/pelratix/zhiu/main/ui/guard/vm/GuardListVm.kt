/*
 * Pages through the guard list for a screen. The shared post object carries the page number and
 * the deleted filter between calls. loadPage sends that object and emits the records, plus whether
 * more pages remain, to listFlow. It then sets stateFlow to empty or content and advances the page
 * for the next call.
 */
package com.pelratix.zhiu.main.ui.guard.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.main.GetGuardListPost
import com.pelratix.zhiu.main.ui.guard.fragment.GuardListType
import guardstate.GuardListState

class GuardListVm : BaseViewModel<GuardListState>() {
    /**
     * Starts at page 1 with 30 per page. loadPage and the deletedFilter setter both change it, so
     * it keeps the paging state across requests.
     */
    val post = GetGuardListPost(page = 1, pageSize = 30)

    var deletedFilter: GuardListType = GuardListType.AllType
        set(value) {
            // The request field is rewritten before the backing field is stored: AllType sends "N"
            // and MineType sends "Y". The page number is left unchanged.
            post.deleted = when (value) {
                GuardListType.AllType -> "N"
                GuardListType.MineType -> "Y"
            }
            field = value
        }

    /**
     * Each successful call loads the next page. For example, with pages 3 and current 2, Loaded
     * gets hasMore true.
     */
    fun loadPage() {
        zhiuHttpCoroutine(requestBlock = { ApiServices.apiService.getGuardList(post) },
            onErrorBlock = { success, msg1 ->
                if (!success) {
                    // Error is emitted only when the reported success flag is false.
                    emitValue(listFlow, GuardListState.Error(msg1))
                }
            },
            onSuccessBlock = { rsp ->

                val list = rsp.data.records

                emitValue(
                    listFlow,
                    GuardListState.Loaded(
                        rsp.data.pages > rsp.data.current, list
                    )
                )

                if (rsp.data.total <= 0) {
                    // A total of zero or less shows the empty state, even though Loaded was
                    // already emitted with the empty records.
                    emitValue(stateFlow, UiState.EmptyState())
                } else {
                    emitValue(stateFlow, UiState.ContentState)
                }

                ++post.page
            })
    }


}

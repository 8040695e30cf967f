/*
 * Pages through the guard list for a screen. The shared post object carries the page number and
 * the deleted filter between calls. loadPage sends that object and emits the records, plus whether
 * more pages remain, to intents. It then sets uiState to empty or content and advances the page
 * for the next call.
 */
package com.pelratix.zhiu.main.ui.guard.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.main.GetGuardListPost
import com.pelratix.zhiu.main.ui.guard.fragment.GuardListType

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
        ApiServices.apiService.getDefendDetailPage(post).zhiuHttpCoroutine(
            onComplete = { success, msg1 ->
                if (!success) {
                    // Error is emitted only when the reported success flag is false.
                    intents.emitCoroutine(GuardListState.Error(msg1))
                }
            },
            onSuccess = { rsp ->

                val list = rsp.data.records

                intents.emitCoroutine(
                    GuardListState.Loaded(
                        rsp.data.pages > rsp.data.current, list
                    )
                )

                if (rsp.data.total <= 0) {
                    // A total of zero or less shows the empty state, even though Loaded was
                    // already emitted with the empty records.
                    uiState.emitCoroutine(UiState.ShowEmpty())
                } else {
                    uiState.emitCoroutine(UiState.ContentState)
                }

                ++post.page
            })
    }


}

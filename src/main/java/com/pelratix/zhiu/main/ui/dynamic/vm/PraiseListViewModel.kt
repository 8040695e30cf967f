/*
 * Pages through the likes the signed-in user's posts received (showLiKe/page). Each success sends
 * the page's rows with whether a full page came back, then Empty when the first page has none; a
 * failure sends Error. page advances only on success.
 */
package com.pelratix.zhiu.main.ui.dynamic.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.tools.RequestBodyFactory

class PraiseListViewModel : BaseViewModel<PraiseListState>() {
    var page = 1
    private val pageSize = 20

    fun load(refresh: Boolean = false) {
        if (refresh) page = 1
        val body = RequestBodyFactory.mapToJsonBody(
            mapOf("idcode" to curUserIdCode, "current" to page.toString(), "size" to pageSize.toString())
        )
        ApiServices.apiService.getLikePage(body).zhiuHttpCoroutine(
            onComplete = { success, msg -> if (!success) intents.emitCoroutine(PraiseListState.Error(msg)) },
            onSuccess = {
                val items = it.data.records
                intents.emitCoroutine(PraiseListState.Page(items, items.size >= pageSize))
                if (page == 1 && items.isEmpty()) intents.emitCoroutine(PraiseListState.Empty)
                page++
            }
        )
    }
}

/*
 * Results PraiseListViewModel sends to PraiseListActivity: a page of likes, an empty first page, or
 * an error.
 */
package com.pelratix.zhiu.main.ui.dynamic.vm

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.main.LikeModel

sealed class PraiseListState : MviIntent {
    data class Page(val items: List<LikeModel>, val hasMore: Boolean) : PraiseListState()
    object Empty : PraiseListState()
    data class Error(val message: String) : PraiseListState()
}

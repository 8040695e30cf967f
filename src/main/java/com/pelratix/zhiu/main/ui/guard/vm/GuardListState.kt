/*
 * Results of one guard-list page request.
 */
package com.pelratix.zhiu.main.ui.guard.vm

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.main.Record

/**
 * Loaded carries one page's records and whether another page may be requested; Error carries the
 * failure text.
 */
sealed class GuardListState : MviIntent {
    data class Loaded(val hasMore: Boolean, val data: List<Record>) : GuardListState()
    data class Error(val message: String) : GuardListState()
}

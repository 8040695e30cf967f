/*
 * Outcomes of a ranking load and of a follow from the ranking.
 */
package com.pelratix.zhiu.main.ui.rank.vm

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.main.RankListRsp

sealed class RankEvent : MviIntent {
    data class RankLoaded(val data: RankListRsp) : RankEvent()
    data class RankError(val message: String) : RankEvent()
    object RankEmpty : RankEvent()
    data class AttentionRequest(val idCode: String) : RankEvent()
}

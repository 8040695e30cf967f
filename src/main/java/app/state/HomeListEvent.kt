/*
 * Sealed MviIntent set with three cases: an error message, a batch of RecommendRsp items with a
 * hasMore flag, or banner entries.
 */
package app.state

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.main.QueryActivityListRsp
import com.pelratix.zhiu.biz.data.entity.main.RecommendRsp

sealed class HomeListEvent : MviIntent {
    data class ShowError(val msg: String) : HomeListEvent()
    data class AddMemberList(val hasMore: Boolean, val memberList: MutableList<RecommendRsp>) :
        HomeListEvent()

    data class ShowBanner(val datas: MutableList<QueryActivityListRsp>) : HomeListEvent()
}

/*
 * Loads the daily or weekly ranking selected by rankPeriod and follows users from it, reporting
 * each outcome as a RankEvent on the view model's event flow. A successful follow is also posted
 * on the shared bus for other listeners.
 */
package com.pelratix.zhiu.main.ui.rank.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.data.entity.main.DynamicAttentionPost
import com.pelratix.zhiu.biz.data.entity.main.RankListRsp
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.main.ui.rank.fragment.RankPeriod

class RankViewModel : BaseViewModel<RankEvent>() {
  /**
   * Read on each loadRankList call to choose the endpoint; starts as Daily.
   */
  var rankPeriod: RankPeriod = RankPeriod.Daily

  fun loadRankList() {
    val request = when (rankPeriod) {
      RankPeriod.Daily -> ApiServices.apiService.getCharmValueList()
      RankPeriod.Weekly -> ApiServices.apiService.getRechargeList()
    }
    // A successful but empty rankingList is sent as RankEmpty, not RankLoaded; failures become
    // RankError.
    request.zhiuHttpCoroutine(onSuccess = {
      if (it.data.rankingList.isNotEmpty()) {
        intents.emitCoroutine(RankEvent.RankLoaded(it.data))
      } else {
        intents.emitCoroutine(RankEvent.RankEmpty)
      }
    }, onNoSuccess = {
      intents.emitCoroutine(RankEvent.RankError(it))
    })
  }

  fun attention(info: RankListRsp.BasicUserInfo) {
    ApiServices.apiService
      .dynamicAttention(
        info.run {
          // The body always asks to follow (focusStatus true), keyed by the user's idcode.
          RequestBodyFactory.parcelableToRequestBody(
            DynamicAttentionPost(
              followIdCode = idcode,
              idcode = curUserIdCode,
              focusStatus = true
            )
          )
        }
      ).zhiuHttpCoroutine(onSuccess = {
        if (it.data == true) {
          // Reached only when the response data is true.
          intents.emitCoroutine(RankEvent.AttentionRequest(info.idcode))
          // First argument is a default-constructed tag used as the bus key
          SharedFlowBus.post(
            FlowBusTag.AttentionSucceed(),
            FlowBusTag.AttentionSucceed(info.idcode, true)
          )
        }
      })
  }

}

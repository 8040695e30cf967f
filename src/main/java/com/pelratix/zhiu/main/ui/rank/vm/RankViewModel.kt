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
import event.RankEvent

class RankViewModel : BaseViewModel<RankEvent>() {
  /**
   * Read on each loadRankList call to choose the endpoint; starts as Daily.
   */
  var rankPeriod: RankPeriod = RankPeriod.Daily

  fun loadRankList() {
    val request = when (rankPeriod) {
      RankPeriod.Daily -> ApiServices.getApiService().getDailyRankList()
      RankPeriod.Weekly -> ApiServices.getApiService().getWeeklyRankList()
    }
    // A successful but empty rankingList is sent as RankEmpty, not RankLoaded; failures become
    // RankError.
    request.request(onSuccess = {
      if (it.data.rankingList.isNotEmpty()) {
        sendEvent(eventFlow(), RankEvent.RankLoaded(it.data))
      } else {
        sendEvent(eventFlow(), RankEvent.RankEmpty)
      }
    }, onError = {
      sendEvent(eventFlow(), RankEvent.RankError(it))
    })
  }

  fun attention(info: RankListRsp.BasicUserInfo) {
    ApiServices.getApiService()
      .attention(
        info.run {
          // The body always asks to follow (isAttention true), keyed by the user's idcode.
          RequestBodyFactory.parcelableToRequestBody(
            DynamicAttentionPost(
              idcode = idcode,
              attentionType = attentionType(),
              isAttention = true
            )
          )
        }
      ).request(onSuccess = {
        if (it.data) {
          // Reached only when the response data is true.
          sendEvent(eventFlow(), RankEvent.AttentionRequest(info.idcode))
          // First argument is a default-constructed tag used as the bus key
          SharedFlowBus.post(
            FlowBusTag.AttentionSucceed(),
            FlowBusTag.AttentionSucceed(info.idcode, true)
          )
        }
      })
  }

}

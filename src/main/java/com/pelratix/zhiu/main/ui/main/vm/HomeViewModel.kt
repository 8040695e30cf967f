/*
 * Drives the home list screen: loads member lists page by page from one of two endpoints picked by
 * the current tab, loads an activity banner and supplies a random default signature. Results reach
 * the UI only as events on intents and screen states on uiState. Both loaders share page,
 * which each success advances, so a refresh from the top needs page set back to 1 first.
 */
package com.pelratix.zhiu.main.ui.main.vm

import app.state.HomeListEvent
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.main.QueryActivityListBody
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.main.fragment.MineItemType
import kotlin.random.Random

/**主页查询vm*/
class HomeViewModel : BaseViewModel<HomeListEvent>() {
    val autographs by lazy {
        listOf(
            StringResources.getString(R.string.home_empty_autograph_default_1),
            StringResources.getString(R.string.home_empty_autograph_default_2),
            StringResources.getString(R.string.home_empty_autograph_default_3),
            StringResources.getString(R.string.home_empty_autograph_default_4)
        )
    }

    var tab: MineItemType = MineItemType.MineItemTypeZero
    /**
     * Next page to request, starting at 1; only a successful load moves it forward.
     */
    var page = 1
    private val pageSize = 30

    fun loadRecommendPage() {
        // A full page means more may follow: with pageSize 30, a reply of 30 rows sends hasMore
        // true and one of 12 sends false. The empty screen appears only when page 1 comes back
        // empty. A failure sends an error event and leaves page unchanged.
        ApiServices.apiService.getMemberList(
            curUserIdCode,
            page,
            pageSize
        ).zhiuHttpCoroutine(
            onComplete = { success, msg ->
                if (!success) intents.emitCoroutine(HomeListEvent.ShowError(msg))
            },
            onSuccess = {
                intents.emitCoroutine(HomeListEvent.AddMemberList(it.data.size >= pageSize, it.data.filterNotNull().toMutableList()))
                if (page <= 1 && it.data.isEmpty()) uiState.emitCoroutine(UiState.ShowEmpty())
                else uiState.emitCoroutine(UiState.ContentState)
                page++
            }
        )
    }

    fun randomAutograph(): String {
        val index = Random.nextInt(0, autographs.size)
        // Falls back to the first default string whenever the drawn index is not a valid position
        // in autographs.
        return if (index in autographs.indices) autographs[index]
        else StringResources.getString(R.string.home_empty_autograph_default_1)
    }

    fun loadFeedPage() {
        // Same paging rules as loadRecommendPage, against the other list endpoint.
        ApiServices.apiService.getStarList(curUserIdCode, page, pageSize).zhiuHttpCoroutine(
            onComplete = { success, msg ->
                if (!success) intents.emitCoroutine(HomeListEvent.ShowError(msg))
            },
            onSuccess = {
                intents.emitCoroutine(HomeListEvent.AddMemberList(it.data.size >= pageSize, it.data.filterNotNull().toMutableList()))
                if (page <= 1 && it.data.isEmpty()) uiState.emitCoroutine(UiState.ShowEmpty())
                else uiState.emitCoroutine(UiState.ContentState)
                page++
            }
        )
    }

    fun refreshByTab() {
        // Any other tab triggers no load.
        when (tab) {
            MineItemType.MineItemTypeZero -> loadRecommendPage()
            MineItemType.MineItemTypeOne -> loadFeedPage()
        }
    }

    /**查询活动*/
    fun loadActivities() {
        // Only a successful reply sends a banner event; a failure sends nothing.
        ApiServices.apiService.queryActivityList(
            QueryActivityListBody(userInfo.basicInfoVo.sex, 1, 1)
        ).zhiuHttpCoroutine(onSuccess = {
            intents.emitCoroutine(HomeListEvent.ShowBanner(it.data.toMutableList()))
        })
    }
}

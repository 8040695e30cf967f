/*
 * Fetches the member account in the background and hands it to MemberAccountSaver, and loads
 * activity banners filtered by the current user's sex.
 */
package com.pelratix.zhiu.im.ui.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.data.entity.main.QueryActivityListBody
import app.ui.state.BannerState

class ActivityListViewModel : BaseViewModel<BannerState>() {
    var keyword = ""

    fun loadMemberAccount() {
        ApiServices.apiService.findMemberAccount2(curUserIdCode).zhiuHttpCoroutine(false, onSuccess = MemberAccountSaver)
    }

    /**
     * Only a successful response emits a state, carrying the returned list unchanged to
     * ShowBanner.
     */
    fun loadActivityList() {
        ApiServices.apiService.queryActivityList(
                QueryActivityListBody(
                    activityBelong = basicInfoVo.sex,
                    activityLocation = 2,
                    status = 1
                )
            ).zhiuHttpCoroutine(onSuccess = {
                intents.emitCoroutine(BannerState.ShowBanner(it.data))
            })
    }
}

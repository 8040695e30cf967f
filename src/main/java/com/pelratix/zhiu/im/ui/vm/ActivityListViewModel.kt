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
        request(ApiServices.api().getMemberAccount(authToken()), false, onSuccess = MemberAccountSaver)
    }

    /**
     * Only a successful response emits a state, carrying the returned list unchanged to
     * ShowBanner.
     */
    fun loadActivityList() {
        request(
            ApiServices.api().queryActivityList(
                QueryActivityListBody(
                    sex = currentUser().sex,
                    type = 2,
                    isActivity = 1
                )
            ), onSuccess = {
                emit(stateFlow(), BannerState.ShowBanner(it.data))
            })
    }
}

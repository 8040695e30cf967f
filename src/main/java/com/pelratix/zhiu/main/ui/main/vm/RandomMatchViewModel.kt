/*
 * Fetches the avatar list for the random-match screen using the current idCode and emits it on
 * intents as a RandomHeadResult.RandomHead.
 */
package com.pelratix.zhiu.main.ui.main.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import app.state.RandomHeadResult

/**
 * 匹配页面ViewModel
 */
class RandomMatchViewModel : BaseViewModel<RandomHeadResult>() {
    /**
     * 随即匹配的头像地址
     */
    fun loadRandomMatchAvatars() {
        ApiServices.apiService.matchNumberExit(curUserIdCode).zhiuHttpCoroutine(
            onSuccess = { intents.emitCoroutine(RandomHeadResult.RandomHead(it.data.avatarList)) }
        )
    }
}

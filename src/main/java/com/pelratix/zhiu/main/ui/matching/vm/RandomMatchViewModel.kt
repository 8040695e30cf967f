/*
 * Drives random matching. loadMatchCount fetches the remaining match count and avatars.
 * startCountdown waits a random few seconds and then sends one match request, and stopMatching
 * aborts. matchCount and matching are shared by these steps, and each state change reaches the
 * screen as a MatchingState on uiEvent.
 */
package com.pelratix.zhiu.main.ui.matching.vm

import androidx.lifecycle.viewModelScope

import com.pelratix.zhiu.base.extension.CountDownExt
import com.pelratix.zhiu.base.tools.LogUtil
import com.pelratix.zhiu.biz.api.getApiService
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState

import kotlinx.coroutines.Job

import matchstate.MatchingState

import kotlin.random.Random

class RandomMatchViewModel : BaseViewModel<MatchingState>() {

    /**
     * Clears the flag and job without sending Stopped; used after a successful match.
     */
    private fun cancelMatchingJob() {
        matching = false
        countdownJob?.cancel()
        countdownJob = null
    }

    fun stopMatching() {
        matching = false
        sendEvent(uiEvent(), MatchingState.Stopped)
        countdownJob?.cancel()
        countdownJob = null
    }

    fun loadMatchCount() {
        // When the count is below one, NoCountLeft is sent before CountChanged; errors go to
        // commonEvent as UiState.Error.
        getApiService().getRandomMatchCount(selfIdcode()).request(
            onSuccess = {
                matchCount = it.data.matchNumber
                if (matchCount < 1) sendEvent(uiEvent(), MatchingState.NoCountLeft)
                sendEvent(uiEvent(), MatchingState.CountChanged(matchCount))
                sendEvent(uiEvent(), MatchingState.AvatarList(it.data.avatarList))
            },
            onError = {
                sendEvent(commonEvent(), UiState.Error(it))
            },
        )
    }

    fun startCountdown() {
        // nextInt's upper bound is exclusive, so the wait is 5 to 9 seconds.
        val randomRange = Random.Default.nextInt(5, 10)
        // doOnFinished sends the request only while matching is still true, so a stop that clears
        // the flag keeps the request from going out.
        countdownJob = CountDownExt.countDown(
            total = randomRange,
            scope = viewModelScope,
            countdownCallback = {
                LogUtil.debug("$randomRange 秒之后开始匹配请求")
                matching = true
                sendEvent(uiEvent(), MatchingState.Started)
            },
            doOnFinished = {
                if (matching) sendMatchRequest()
            },
        )
    }

    private fun sendMatchRequest() {
        // Each success uses up one match: with matchCount 1 it becomes 0, CountChanged(0) and
        // NoCountLeft are sent, and then Matched.
        getApiService().randomMatch(selfIdcode()).request(
            onSuccess = {
                matchCount -= 1
                sendEvent(uiEvent(), MatchingState.CountChanged(matchCount))
                if (matchCount < 1) sendEvent(uiEvent(), MatchingState.NoCountLeft)
                cancelMatchingJob()
                sendEvent(uiEvent(), MatchingState.Matched(it.data))
            },
        )
    }

    var matchCount = 0
    var matching = false
    private var countdownJob: Job? = null
}

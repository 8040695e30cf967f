/*
 * Drives random matching. loadMatchCount fetches the remaining match count and avatars.
 * startCountdown waits a random few seconds and then sends one match request, and stopMatching
 * aborts. matchCount and matching are shared by these steps, and each state change reaches the
 * screen as a MatchingState on intents.
 */
package com.pelratix.zhiu.main.ui.matching.vm

import androidx.lifecycle.viewModelScope

import com.pelratix.zhiu.base.extension.FlowTimeTools
import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState

import kotlinx.coroutines.Job

import kotlin.random.Random

class RandomMatchViewModel : BaseViewModel<MatchingState>() {

    /**
     * Clears the flag and job without sending Stop; used after a successful match.
     */
    private fun cancelMatchingJob() {
        matching = false
        countdownJob?.cancel()
        countdownJob = null
    }

    fun stopMatching() {
        matching = false
        intents.emitCoroutine(MatchingState.Stop)
        countdownJob?.cancel()
        countdownJob = null
    }

    fun loadMatchCount() {
        // When the count is below one, Disabled is sent before Residue; errors go to
        // uiState as UiState.ShowError.
        ApiServices.apiService.matchNumberExit(curUserIdCode).zhiuHttpCoroutine(
            onSuccess = {
                matchCount = it.data.matchNumber
                if (matchCount < 1) intents.emitCoroutine(MatchingState.Disabled)
                intents.emitCoroutine(MatchingState.Residue(matchCount))
                intents.emitCoroutine(MatchingState.OtherHead(it.data.avatarList.toMutableList()))
            },
            onNoSuccess = {
                uiState.emitCoroutine(UiState.ShowError(it))
            },
        )
    }

    fun startCountdown() {
        // nextInt's upper bound is exclusive, so the wait is 5 to 9 seconds.
        val randomRange = Random.Default.nextInt(5, 10)
        // onCompletion sends the request only while matching is still true, so a stop that clears
        // the flag keeps the request from going out.
        countdownJob = FlowTimeTools.countDown(
            total = randomRange,
            launchInScope = viewModelScope,
            onStart = {
                LogTool.logTrace("$randomRange 秒之后开始匹配请求")
                matching = true
                intents.emitCoroutine(MatchingState.Start)
            },
            onCompletion = {
                if (matching) sendMatchRequest()
            },
        )
    }

    private fun sendMatchRequest() {
        // Each success uses up one match: with matchCount 1 it becomes 0, Residue(0) and
        // Disabled are sent, and then Matched.
        ApiServices.apiService.getUserMatch(curUserIdCode).zhiuHttpCoroutine(
            onSuccess = {
                matchCount -= 1
                intents.emitCoroutine(MatchingState.Residue(matchCount))
                if (matchCount < 1) intents.emitCoroutine(MatchingState.Disabled)
                if (!matching) return@zhiuHttpCoroutine
                cancelMatchingJob()
                intents.emitCoroutine(MatchingState.Matched(it.data))
            },
        )
    }

    var matchCount = 0
    var matching = false
    private var countdownJob: Job? = null
}

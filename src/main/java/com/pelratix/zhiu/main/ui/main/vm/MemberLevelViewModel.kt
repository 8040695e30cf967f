/*
 * Supplies the member level screen with level configs and the member's own level, sending results
 * on intents. Configs are kept after the first successful load so later calls skip the network,
 * while the member level is fetched fresh on every call.
 */
package com.pelratix.zhiu.main.ui.main.vm

import app.state.MemberLevelResult
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.main.LevelConfigRsp

class MemberLevelViewModel: BaseViewModel<MemberLevelResult>() {
    /**
     * Stays null until a config request succeeds, and then acts as the cache that loadLevelConfigs
     * replays.
     */
    var levelConfigList:List<LevelConfigRsp>? = null
    var memberLevel:Int = 0

    fun loadLevelConfigs() {
        //已有缓存时直接回传
        levelConfigList?.let {
            intents.emitCoroutine(MemberLevelResult.LevelConfigSucceed(it))
            return
        }
        ApiServices.apiService.getMemberLevelConfig().zhiuHttpCoroutine(showErrorMsg = true, onSuccess = {
            levelConfigList = it.data
            intents.emitCoroutine(MemberLevelResult.LevelConfigSucceed(it.data))
        })
    }

    fun loadMemberLevel() {
        // Also stores the level in memberLevel, and reports a failure on uiStateFlow as an
        // ErrorState rather than with an error toast flag.
        ApiServices.apiService.getMemberLevelData().zhiuHttpCoroutine(onSuccess = {
            memberLevel = it.data.level
            intents.emitCoroutine(MemberLevelResult.LevelDataSucceed(it.data))
        }, onNoSuccess = {
            uiState.emitCoroutine(UiState.ShowError(it))
        })
    }
}

/*
 * Runs the settings screen's server calls: it loads the charging configuration and the
 * greeting-setup task, keeps one price list per type, and saves the call switches and prices.
 * Loads push SettingView states into intents and page states into uiState. Price loads and saves instead call
 * the lambdas passed in. The price lists are kept only for the life of this view model.
 */
package com.pelratix.zhiu.main.ui.setting.vm

import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.base.BaseViewModel
import com.pelratix.zhiu.biz.base.UiState
import com.pelratix.zhiu.biz.data.entity.main.ChargingConfigRsp
import com.pelratix.zhiu.biz.data.entity.main.PriceItem
import com.pelratix.zhiu.biz.data.params.GirlNewTask
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.RequestBodyFactory

class SettingViewModel : BaseViewModel<SettingView>() {

    //-----------------prices start-------------------

    //计费配置
    var chargingConfig: ChargingConfigRsp = ChargingConfigRsp()
        /**
         * Only a successful loadChargingConfig replaces it. Until then it holds a default-built
         * ChargingConfigRsp.
         */
        private set

    /**
     * There is one cache for each price type from 1 to 3. Null means the list has not been fetched
     * yet, while an empty list counts as cached and is returned without a request.
     */
    private var pricesType1: List<PriceItem>? = null
    private var pricesType2: List<PriceItem>? = null
    private var pricesType3: List<PriceItem>? = null

    fun loadChargingConfig() {
        // The config is stored before it is emitted, so an observer that reads chargingConfig gets
        // the new value. Failures go to uiState as ShowError.
        ApiServices.apiService.getChargingConfigList2(curUserIdCode).zhiuHttpCoroutine(onSuccess = {
            chargingConfig = it.data
            intents.emitCoroutine(SettingView.ChargingConfigLoaded(it.data))
            uiState.emitCoroutine(UiState.ContentState)
        }, onNoSuccess = {
            uiState.emitCoroutine(UiState.ShowError(it))
        })
    }

    /**
     * A type other than 1, 2 or 3 matches no cache branch and is never stored, so every such call
     * goes to the server.
     */
    fun loadPrices(type: Int, show: (prices: List<PriceItem>) -> Unit) {
        //取缓存
        when (type) {
            1 -> {
                pricesType1?.let { //直接返回缓存就行
                    notifyPrices(show, it)
                    return
                }
            }

            2 -> {
                pricesType2?.let {
                    notifyPrices(show, it)
                    return
                }
            }

            3 -> {
                pricesType3?.let {
                    notifyPrices(show, it)
                    return
                }
            }
        }
        //没有就再取接口
        ApiServices.apiService.getDiamondsChargeConfig(curUserIdCode, type).zhiuHttpCoroutine(showLoading = true, onSuccess = {
            notifyPrices(show, it.data.filterNotNull())
            when (type) {
                // The cache is written only on success, after show has run. No error handler is
                // passed, so a failed load never calls show.
                1 -> pricesType1 = it.data.filterNotNull()
                2 -> pricesType2 = it.data.filterNotNull()
                3 -> pricesType3 = it.data.filterNotNull()
            }
        })
    }

    companion object {
        private fun notifyPrices(show: (prices: List<PriceItem>) -> Unit, prices: List<PriceItem>) {
            show(prices)
        }
    }

    //-----------------task start-------------------

    //女性用户查询打招呼设置任务
    fun loadGirlNewTask() {
        // Only female users load this task. For other users nothing is emitted.
        if (basicInfoVo.sex != Sex.Woman.no) {
            return
        }
        // If no returned task has the SayHiSet id, the lambda returns early and nothing is
        // emitted.
        ApiServices.apiService.getGirlNewTaskList(curUserIdCode).zhiuHttpCoroutine(onSuccess = {
            val item = it.data.find { it?.id == GirlNewTask.SayHiSet.id } ?: return@zhiuHttpCoroutine
            intents.emitCoroutine(SettingView.GirlNewTaskLoaded(item))
        })
    }

    //-----------------task end-------------------

    /**
     * 保存语音、视频开关
     */
    fun saveVoiceVideoSetting(
        enabledVoice: Boolean, enabledVideo: Boolean, onSucceed: () -> Unit
    ) {
        // Each switch is sent as the string "1" or "0", together with the user's idcode.
        val body = RequestBodyFactory.mapToEncryptedBody(
            mutableMapOf(
                "idcode" to curUserIdCode,
                "enabledVoice" to if (enabledVoice) "1" else "0",
                "enabledVideo" to if (enabledVideo) "1" else "0"
            )
        )
        ApiServices.apiService.updateCustomRecharge(body).zhiuHttpCoroutine(showLoading = true, onSuccess = {
            onSucceed()
        })
    }

    fun savePrice(type: Int, price: Int, succeed: () -> Unit) {
        val body = RequestBodyFactory.mapToEncryptedBody(
            mapOf("idcode" to curUserIdCode, "bizType" to type.toString(), "price" to price.toString())
        )
        ApiServices.apiService.updateDiamondsCharge(body).zhiuHttpCoroutine(showLoading = true, onSuccess = {
            succeed()
        })
    }
}

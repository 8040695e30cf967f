/*
 * What the chat settings screen is told: the charging config and the say-hi task.
 */
package com.pelratix.zhiu.main.ui.setting.vm

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.main.ChargingConfigRsp
import com.pelratix.zhiu.biz.data.entity.main.GirlNewTaskRsp

sealed class SettingView : MviIntent {
    data class ChargingConfigLoaded(val data: ChargingConfigRsp) : SettingView()
    data class GirlNewTaskLoaded(val data: GirlNewTaskRsp) : SettingView()
}

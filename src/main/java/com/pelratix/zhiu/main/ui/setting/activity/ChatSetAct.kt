/*
 * Shows and edits the chat pricing and answer settings, with the view model doing all loading and
 * saving. Loaded data comes back as SettingView events that fill the switches, price labels and
 * reward badge. Price rows and answer switches send changes through the view model and update the
 * screen only inside the callback they pass. onReload loads both the charging config and the task
 * status, and onRestart refreshes only the task.
 */
package com.pelratix.zhiu.main.ui.setting.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelratix.zhiu.base.extension.clickDebounce
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.MviAct
import com.pelratix.zhiu.biz.data.entity.main.ChargingConfigRsp
import com.pelratix.zhiu.biz.data.entity.main.GetDictByGroupCodeModel
import com.pelratix.zhiu.biz.data.entity.main.GirlNewTaskRsp
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.bindPicker
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityChatSetBinding
import com.pelratix.zhiu.main.ui.setting.vm.SettingViewModel
import com.pelratix.zhiu.main.ui.setting.vm.SettingView

@Route(path = "/main/activity/chat_set_activity")
class ChatSetAct: MviAct<ActivityChatSetBinding, SettingViewModel, SettingView>(SettingViewModel :: class.java,
    R.string.chat_setting){

    companion object{
        //跳转聊天设置
        fun openSetting(){
            RouteNavigator.openChatSettings()
        }
    }

    override fun initView2() {
        // Only the two event types below are handled, and any other SettingView event is ignored
        // here.
        intentCallback {
            when (it) {
                is SettingView.ChargingConfigLoaded -> bindChargeConfig(it.data)
                is SettingView.GirlNewTaskLoaded -> updateTaskStatus(it.data)
            }
        }
    }

    override fun initView() {
    }

    fun bindChargeConfig(rsp: ChargingConfigRsp) {
        // A switch is on only when the flag is exactly the string "1", and every other value
        // leaves it off.
        binding.voiceAnswer.binding.sysSwitch.isChecked = rsp.customRechargeConfig.enabledVoice == "1"
        binding.videoAnswer.binding.sysSwitch.isChecked = rsp.customRechargeConfig.enabledVideo == "1"
        rsp.diamondsChargeConfig.forEach {
            val text = String.format(StringResources.getString(R.string.diamond_each_min), it.price)
            // bizType "1", "2" and "3" match the numbers that the price rows pass to loadPrices
            // and savePrice, and any other type changes no label.
            when (it.bizType) {
                "1" -> binding.msgPrice.binding.value.text = text//消息每轮价格
                "2" -> binding.voicePriceSet.binding.value.text = text//语音每分价格
                "3" -> binding.videoPriceSet.binding.value.text = text//视频每分价格
            }
        }
    }

    override fun onReload() {
        super.onReload()
        // The empty state is shown first, before both loads are started.
        showLoading()
        viewModel.loadChargingConfig()
        viewModel.loadGirlNewTask()
    }

    fun updateTaskStatus(rsp: GirlNewTaskRsp) {
        // The reward badge shows only while finished is 0, and any other value hides it. For
        // example, finished = 0 with taskRewardDiamonds = 20 fills the award_plus_ text with 20
        // and shows it.
        if (rsp.finished == 0) {
            binding.sayHiSet.binding.headReward.binding.rewardsContent.text = String.format(StringResources.getString(R.string.award_plus_), rsp.taskRewardDiamonds)
            binding.sayHiSet.binding.headReward.show()
        } else {
            binding.sayHiSet.binding.headReward.hide()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Only the task status is reloaded here, so the badge is refreshed when the screen comes
        // back to the front, while the prices and switches keep their current values.
        viewModel.loadGirlNewTask()
    }

    override fun initData(savedInstanceState: Bundle?) {
        onReload()
    }

    override fun initListener() {
        binding.sayHiSet.clickDebounce {
            SayHiSetAct.openSayHiSettings()
        }
        binding.msgPrice.clickDebounce {
            viewModel.loadPrices(1) { priceList ->
                val prices = priceList.map { GetDictByGroupCodeModel(String.format(StringResources.getString(R.string.diamond_each_min), it.price), "${it.price}") }
                binding.msgPrice.binding.value.bindPicker(prices, autoChange = false) {
                    // If the chosen value is not a whole number, nothing is saved and the label
                    // stays as it was.
                    val intValue = it.dictValue.toIntOrNull() ?: return@bindPicker
                    viewModel.savePrice(1, intValue) {
                        // The label changes only inside the callback passed to savePrice.
                        binding.msgPrice.binding.value.text = it.dictName
                    }
                }
            }
        }
        binding.voicePriceSet.clickDebounce {
            //语音每分价格
            viewModel.loadPrices(2) { priceList ->
                val prices = priceList.map { GetDictByGroupCodeModel(String.format(StringResources.getString(R.string.diamond_each_min), it.price), "${it.price}") }
                binding.voicePriceSet.binding.value.bindPicker(prices, autoChange = false) {
                    val intValue = it.dictValue.toIntOrNull() ?: return@bindPicker
                    viewModel.savePrice(2, intValue) {
                        binding.voicePriceSet.binding.value.text = it.dictName
                    }
                }
            }
        }
        binding.videoPriceSet.clickDebounce {
            viewModel.loadPrices(3) { priceList ->
                val prices = priceList.map { GetDictByGroupCodeModel(String.format(StringResources.getString(R.string.diamond_each_min), it.price), "${it.price}") }
                binding.videoPriceSet.binding.value.bindPicker(prices, autoChange = false) {
                    val intValue = it.dictValue.toIntOrNull() ?: return@bindPicker
                    viewModel.savePrice(3, intValue) {
                        binding.videoPriceSet.binding.value.text = it.dictName
                    }
                }
            }
        }
        // The switch cannot be toggled directly, so each tap goes through switchClickView.
        binding.voiceAnswer.binding.sysSwitch.isEnabled = false
        binding.voiceAnswer.binding.switchClickView.clickDebounce {
            val newState = !binding.voiceAnswer.binding.sysSwitch.isChecked
            // Both flags are always sent together, and the video flag keeps its current state so
            // that it is not changed.
            viewModel.saveVoiceVideoSetting(newState, binding.videoAnswer.binding.sysSwitch.isChecked) {
                // The switch is flipped only inside the save callback, not when it is tapped.
                binding.voiceAnswer.binding.sysSwitch.isChecked = newState
            }
        }
        binding.videoAnswer.binding.sysSwitch.isEnabled = false
        binding.videoAnswer.binding.switchClickView.clickDebounce {
            val newState = !binding.videoAnswer.binding.sysSwitch.isChecked
            viewModel.saveVoiceVideoSetting(binding.voiceAnswer.binding.sysSwitch.isChecked, newState) {
                binding.videoAnswer.binding.sysSwitch.isChecked = newState
            }
        }
    }
}

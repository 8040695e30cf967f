/*
 * Shows the ranking rule text fetched from apiService. initData and any reload both go through
 * onReload, which resets to the empty state and fires requestRankRule. On success the two text
 * views are filled by formatting string resources with the returned value, and on failure the
 * error goes to showError.
 */
package com.pelratix.zhiu.main.ui.rank.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.base.BizAct
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.ActivityRankRuleBinding

//排行榜规则介绍页面
@Route(path = "/main/activity/Rank_Rule_Act")
class RankRuleAct : BizAct<ActivityRankRuleBinding>(
    R.string.rank_rule_act_title
) {
    companion object {
        fun navigateToRankRule() {
            //跳转到排行榜规则页面
            RouteNavigator.openRankRule()
        }
    }

    /**
     * Resets to the empty state before each request, so repeated reloads start from the same
     * state.
     */
    override fun onReload() {
        super.onReload()
        showLoading()
        requestRankRule()
    }

    /**
     * Each string resource acts as a format pattern, with a single argument taken from the
     * response data.
     */
    private fun requestRankRule() {
        ApiServices.apiService.getRulesList().zhiuHttpCoroutine(
            onSuccess = {

                binding.charmRankInfo.text = String.format(
                    StringResources.getString(R.string.charm_rank_info),
                    it.data.charm
                )
                binding.richRankInfo.text = String.format(
                    StringResources.getString(R.string.rich_rank_info),
                    it.data.moneyRule
                )
                showContent()
            },
            onNoSuccess = {
                showError(it)
            })
    }

    /**
     * The first load uses the same path as a reload.
     */
    override fun initData(bundle: Bundle?) {
        onReload()
    }

    override fun initView() {

    }

    override fun initListener() {

    }


}

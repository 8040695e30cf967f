/*
 * Shows a viewed user's page, where the current user can buy a guard on that user. The guard
 * button opens a purchase dialog. On confirm, the wallet's diamonds are compared with the viewed
 * user's defendPrice, and the code either buys through the view model or opens a diamond recharge
 * dialog. After a purchase, the cached userInfo and the guard header are updated in place.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.base.extension.dpToPx
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.tools.glide.loadImage
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.main.databinding.ActivityMainPageBinding
import java.math.BigDecimal

class MainPageAct : MainActivity<ActivityMainPageBinding>() {

    override val mViewModel: MainPageVM by viewModel()


    override fun ActivityMainPageBinding.initView() {
        mViewModel
        guardBuy.onClick {
            // Nothing happens on tap until userInfo has been loaded.
            mViewModel.userInfo?.let { lookUserInfo ->
                DialogTool.showGuardBuy(
                    lifecycle = lifecycle,
                    title = "守护${nickName.text}",
                    memo = "偷偷守护*18,让她上线收到提醒开启密聊吧！（过期失效,不会重复收费）",
                    successClicker = { dialog, view ->
                        // Enough diamonds for the viewed user's guard price: buy, otherwise open recharge
                        if (UserStore.getWallet().allDiamonds.compareTo(BigDecimal(lookUserInfo.defendPrice.toString())) >= 0) {
                            // This block closes the dialog and writes the buyer into the cached
                            // userInfo, so the page shows the new guard without a reload.
                            mViewModel.purchaseGuard {
                                dialog.dismiss()
                                mViewModel.userInfo?.defendIdCode = getSelfIdCode()
                                mViewModel.userInfo?.defendAvatar = getBasicInfo().avatar
                                // The next guard costs double, so a price of 30.0 becomes 60.0.
                                mViewModel.userInfo?.defendPrice = mViewModel.userInfo?.defendPrice?.times(2) ?: 0.0
                                guardText.hide()
                                // The avatar URL is built for 202dp converted to pixels.
                                guardHead.loadImage(
                                    getBasicInfo().avatar.buildImageUrl(202.dpToPx().toInt())
                                )
                            }
                        } else {
                            DialogTool.showDiamondRecharge(
                                lifecycle = lifecycle,
                                toIdCode = getLookIdCode(),
                                rechargePaySource = RechargePaySource.Guard
                            )
                        }

                    })
            }
        }
    }

    /**
     * Nothing is observed here, and guard changes are applied directly in the purchase block.
     */
    override fun observeViewModel() {
    }


}

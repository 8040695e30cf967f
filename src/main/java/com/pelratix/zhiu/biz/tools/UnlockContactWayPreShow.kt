/*
 * Sets up the unlock-contact dialog just before it shows, using the binding taken from the
 * dialog's content view. It picks one of two layouts from the signed-in user's VIP status, the
 * viewed user's free unlock count and the signed-in user's sex. It then writes the diamond price
 * and the rounded diamond balance. While the given lifecycle lasts, it keeps the balance current
 * by listening for MemberAccountChange events.
 */
package com.pelratix.zhiu.biz.tools

import androidx.lifecycle.Lifecycle
import com.dylanc.viewbinding.getBinding
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.databinding.DialogUnlockContactWayLayoutBinding
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.parseColor
import com.pelratix.zhiu.base.extension.setTextColorByString
import com.pelratix.zhiu.base.extension.setTextColorRes
import per.goweii.layer.dialog.DialogLayer
import java.math.RoundingMode

internal class UnlockContactWayPreShow(
    private val lookUserModel: UserInfoModel,
    private val lifecycle: Lifecycle,
    private val unlockNeedDiamond: Long
) : (DialogLayer) -> Unit {

    override fun invoke(onPreShow: DialogLayer) {
        val binding =
            onPreShow.viewHolder.content.getBinding(DialogUnlockContactWayLayoutBinding::class.java)

        // All three checks must pass for both unlock options to show. For example, a non-VIP man
        // viewing a profile whose freeUnlockContactCount is 0 falls to the else branch and sees
        // only the diamond option.
        if (UserStore.userInfoFull.statusInfoVo.vipStatus != 1
            && lookUserModel.freeUnlockContactCount > 0
            && UserStore.userInfoFull.basicInfoVo.sex == Sex.Man.no
        ) {
            //非会员 && 有免费解锁次数 && 自己是男生，需要展示多种 “解锁方式”
            //金额解锁
            binding.diamondUnlock.run {
                shapeDrawableBuilder
                    .setType(0)
                    .setRadius(58.dpToPxInt())
                    .setSolidColor("#F7F7F7".parseColor())
                    .setStrokeSize(9.dpToPxInt().toInt())
                    .setStrokeColor("#F1F1F1".parseColor())
                    .intoBackground()
                setTextColorByString("#FF5070")
            }
            //VIP解锁
            binding.vipUnlock.run {
                shapeDrawableBuilder
                    .setType(0)
                    .setRadius(58.dpToPxInt())
                    .setSolidGradientColors("#FFAA66".parseColor(), "#FF4071".parseColor())
                    .intoBackground()
                setTextColorRes(R.color.white)
            }
        } else {
            //只展示金额解锁
            //金额解锁
            binding.diamondUnlock.run {
                // With a single option, the diamond button takes the gradient style that the VIP
                // button gets in the other branch, and the VIP button is hidden.
                shapeDrawableBuilder
                    .setType(0)
                    .setRadius(58.dpToPxInt())
                    .setStrokeSize(0)
                    .setSolidGradientColors("#FFAA66".parseColor(), "#FF4071".parseColor())
                    .intoBackground()
                setTextColorRes(R.color.white)
            }
            //VIP解锁
            binding.vipUnlock.hide()
        }
        //金额
        binding.diamondCount.text = unlockNeedDiamond.toString()
        //余额
        binding.diamondBalance.text =
            String.format(
                StringResources.getString(R.string.dialog_unlock_contact_way_diamond_balance),
                UserStore.memberAccount.allDiamonds.setScale(0, RoundingMode.HALF_UP)
            )

        //观察数据变化，更新 钻石余额
        SharedFlowBus.observer<MemberAccountRsp>(FlowBusTag.MemberAccountChange, lifecycle) {
            // Each invoke registers another observer. The handler reads the balance from UserStore
            // rather than from the event, rounding it half up to a whole number the same way as
            // the first text, so 12.5 shows as 13 and 12.4 as 12.
            binding.diamondBalance.text =
                String.format(
                    StringResources.getString(R.string.dialog_unlock_contact_way_diamond_balance),
                    UserStore.memberAccount.allDiamonds.setScale(0, RoundingMode.HALF_UP)
                )
        }
    }
}

/*
 * Fills in the guard dialog's content when the dialog layer is set up, with SelectionMode choosing
 * the title, price text, submit text and whether cancel shows. The price is the user's defendPrice
 * rounded to whole units and is shown both in the formatted price line and in the diamond count.
 * The balance line starts from UserStore's stored account, then an observer on
 * MemberAccountChange, tied to the activity's lifecycle, rewrites it through
 * DiamondBalanceUpdater.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.dylanc.viewbinding.getBinding
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.dpToPx
import com.pelratix.zhiu.base.extension.hide
import com.pelratix.zhiu.base.extension.show
import com.pelratix.zhiu.base.tools.glide.loadInto
import com.pelratix.zhiu.base.widget.ObserverTextView
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.event.SharedFlowBus
import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.biz.tools.UserStore
import com.pelratix.zhiu.biz.tools.buildImageUrl
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.databinding.DialogIntoGuardLayoutBinding
import per.goweii.layer.dialog.DialogLayer
import java.math.BigDecimal
import java.math.RoundingMode
import com.pelratix.zhiu.biz.R as BizR

internal class IntoGuardDialogInit(
        private val type: SelectionMode,
        private val lookUserInfo: UserInfoModel,
        private val act: MainPageAct,
) : (DialogLayer) -> Unit {

    override fun invoke(dialogLayer: DialogLayer) {
        val binding =
                dialogLayer.viewHolder.content.getBinding(DialogIntoGuardLayoutBinding::class.java)
        binding.intoGuardTitle.text = when (type) {
            SelectionMode.SingleMode -> StringResources.getString(R.string.dialog_into_guard_title1)
            SelectionMode.MultiMode -> StringResources.getString(R.string.dialog_into_guard_title2)
        }
        binding.dialogIntoGuardPrice.text = String.format(
                when (type) {
                    SelectionMode.SingleMode -> StringResources.getString(R.string.dialog_into_guard_price1)
                    SelectionMode.MultiMode -> StringResources.getString(R.string.dialog_into_guard_price2)
                },
                BigDecimal(lookUserInfo.defendPrice.toString())
                        .setScale(0, RoundingMode.HALF_UP),
        )
        // Only multi mode loads the guard avatar, sized to 202 dp in pixels; in single mode the
        // head view is left as the layout sets it.
        if (type == SelectionMode.MultiMode) binding.dialogIntoGuardHead.loadInto(
                lookUserInfo.defendAvatar.buildImageUrl(202.dpToPxInt().toInt())
        )
        // Uses the same rounding as the price line but shows the bare number, e.g. 12.5 shows as
        // 13.
        binding.diamondCount.text = BigDecimal(lookUserInfo.defendPrice.toString())
                .setScale(0, RoundingMode.HALF_UP).toString()
        binding.diamondBalance.apply {
            text = String.format(
                    StringResources.getString(BizR.string.dialog_unlock_contact_way_diamond_balance),
                    UserStore.memberAccount.allDiamonds
                            .setScale(0, RoundingMode.HALF_UP)
            )
            // The observer is registered against the activity's lifecycle rather than the dialog,
            // and a new one is added on every run of this initializer.
            SharedFlowBus.observer(FlowBusTag.MemberAccountChange, act.lifecycle, DiamondBalanceUpdater(this))
        }
        binding.submit.text = when (type) {
            SelectionMode.SingleMode -> StringResources.getString(R.string.dialog_into_guard_submit1)
            SelectionMode.MultiMode -> StringResources.getString(R.string.dialog_into_guard_submit2)
        }
        binding.cancel.apply {
            // SingleMode hides cancel, so that dialog shows only the submit button of the two.
            when (type) {
                SelectionMode.SingleMode -> hide()
                SelectionMode.MultiMode -> show()
            }
        }
    }

    /**
     * Receives each MemberAccountChange value and rewrites the balance with the same format and
     * rounding as the initial text.
     */
    private class DiamondBalanceUpdater(
            private val view: ObserverTextView,
    ) : (MemberAccountRsp) -> Unit {

        override fun invoke(it: MemberAccountRsp) {
            view.text = String.format(
                    StringResources.getString(BizR.string.dialog_unlock_contact_way_diamond_balance),
                    it.allDiamonds.setScale(0, RoundingMode.HALF_UP)
            )
        }
    }
}

/*
 * Receives a MemberAccountRsp and, only while the dialog is shown, writes allDiamonds rounded to a
 * whole number into diamondBalance through a format string.
 */
package com.pelratix.zhiu.biz.tools

import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp
import com.pelratix.zhiu.biz.databinding.DialogUnlockContactWayLayoutBinding
import java.math.RoundingMode
import per.goweii.layer.dialog.DialogLayer

class DiamondBalanceUpdater(private val onPreShow: DialogLayer, private val binding: DialogUnlockContactWayLayoutBinding) : (MemberAccountRsp) -> Unit {
    override fun invoke(member: MemberAccountRsp) {
        // The isShown check skips updates once the dialog is gone. HALF_UP rounding turns 12.5
        // into 13 and 12.4 into 12.
        if (onPreShow.isShown) {
            binding.diamondBalance.text = String.format(StringResources.getString(R.string.dialog_unlock_contact_way_diamond_balance), member.allDiamonds.setScale(0,
                RoundingMode.HALF_UP))
        }
    }
}

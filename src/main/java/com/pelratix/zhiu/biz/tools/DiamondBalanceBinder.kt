/*
 * Writes the account's total diamonds into the given TextView by formatting the diamond_balance
 * string with MessageFormat.
 */
package com.pelratix.zhiu.biz.tools

import android.widget.TextView
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp
import java.text.MessageFormat

internal class DiamondBalanceBinder(
    private val diamondBalanceView: TextView
) : (MemberAccountRsp) -> Unit {
    override fun invoke(data: MemberAccountRsp) {
        // The balance is converted with toLong() so the pattern receives a whole number.
        diamondBalanceView.text = MessageFormat.format(
            StringResources.getString(R.string.diamond_balance),
            data.allDiamonds.toLong()
        )
    }
}

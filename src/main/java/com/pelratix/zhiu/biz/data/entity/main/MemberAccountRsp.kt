/*
 * Holds a member's account balances, decoded from JSON and passed between Android components as a
 * Parcelable. The JSON key "diamonds" fills diamondsRecharge, and missing keys keep their zero or
 * empty defaults.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 用户账号money
 * diamondsRecharge: 钻石总充值
 * diamondsIncome: 钻石现有
 * diamondsFirsted: 钻石首次充值
 * goldcoin: 金币
 */
@Serializable
@Parcelize
data class MemberAccountRsp(
    @SerialName("diamonds")
    var diamondsRecharge: Double = 0.0,
    var diamondsIncome: Double = 0.0,
    var diamondsFirsted: String = "",
    var goldcoin: Double = 0.0,
    var memberId: String = "",
    var memberNumber: Int = 0,
    var moneyType: String = "",
    var remark: String = "",
    var takeMoney: Double = 0.0
) :Parcelable
{
    // Each Double goes through its string form before addition, so the printed decimal digits are
    // kept: 0.1 plus 0.2 gives exactly 0.3.
    val allDiamonds:BigDecimal get() = diamondsRecharge.toString().toBigDecimal().add(diamondsIncome.toString().toBigDecimal())
}

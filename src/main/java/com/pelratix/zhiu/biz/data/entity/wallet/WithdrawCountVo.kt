/*
 * Carries four wallet money totals, serializable and Parcelable for passing between Android
 * components.
 */
package com.pelratix.zhiu.biz.data.entity.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The 0.0 defaults apply only when a field is absent, and an explicit null stays null.
 */
@Parcelize
@Serializable
data class WithdrawCountVo(
    var takeMoney: Double? = 0.0,
    var toDayIncome: Double? = 0.0,
    var yesDayIncome: Double? = 0.0,
    var totalIncome: Double? = 0.0,
) : Parcelable

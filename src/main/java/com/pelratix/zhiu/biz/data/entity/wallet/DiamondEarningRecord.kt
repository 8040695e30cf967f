/*
 * Carries a diamond earnings summary that can be serialized and passed as a Parcelable.
 */
package com.pelratix.zhiu.biz.data.entity.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs all four values present; data-class equality compares
 * all of them.
 */
@Parcelize
@Serializable
data class DiamondEarningRecord(
    var idcode: String,
    var sex: Int,
    var toDayIncome: Double,
    var yesDayIncome: Double,
) : Parcelable

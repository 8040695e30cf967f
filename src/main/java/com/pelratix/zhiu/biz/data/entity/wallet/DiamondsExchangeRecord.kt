/*
 * Holds one diamonds exchange record, decoded from JSON and passed between Android components as a
 * Parcelable.
 */
package com.pelratix.zhiu.biz.data.entity.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * JSON key "num" fills number; missing createdTime, bizType or bizName makes decoding fail.
 */
@Parcelize
@Serializable
data class DiamondsExchangeRecord(
    @SerialName("num")
    var number: Double = 0.0,
    var createdTime: String,
    var bizType: Int,
    var talkMid: String? = "",
    var bizName: String,
    var talkIdcode: String? = "",
) : Parcelable

/*
 * Carries one wallet cash entry, which can be serialized and passed as a Parcelable.
 */
package com.pelratix.zhiu.biz.data.entity.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * change defaults to 0.0 but also accepts null.
 */
@Parcelize
@Serializable
class CashRecord(
    var createdTime: String,
    var event: String,
    var change: Double? = 0.0,
) : Parcelable

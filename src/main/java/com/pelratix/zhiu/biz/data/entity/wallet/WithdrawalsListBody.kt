/*
 * Holds an id code and a take type, sent as a serializable, Parcelable body.
 */
package com.pelratix.zhiu.biz.data.entity.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields are non-null, and takeType falls back to "1" when omitted.
 */
@Parcelize
@Serializable
class WithdrawalsListBody(
    var idCode: String = "",
    var takeType: String = "1",
) : Parcelable

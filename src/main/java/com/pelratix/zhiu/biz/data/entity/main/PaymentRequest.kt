/*
 * Body of an order (VIP plan or diamonds) sent to create an invoice.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentRequest(
    val bizType: String,
    val destUserIdCode: String?,
    val equipmentId: String?,
    val chargeTypeId: String?,
    val orderPrice: Long?,
    val payChannel: Int,
    val paySource: String,
    val userIdCode: String?
) : Parcelable

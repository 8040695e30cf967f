/*
 * Body of an order (VIP plan or diamonds) sent to create an invoice.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcelable
import com.pelratix.zhiu.biz.data.params.PayMentBizType
import com.pelratix.zhiu.biz.data.params.RechargePaySource
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentRequest(
    val bizType: PayMentBizType,
    val destUserIdCode: String?,
    val equipmentId: String?,
    val chargeTypeId: String?,
    val orderPrice: Long?,
    val payChannel: Int,
    val paySource: RechargePaySource,
    val userIdCode: String?
) : Parcelable

/*
 * Models a payment-check response decoded with kotlinx.serialization. Every property has a
 * default, so a field missing from the input decodes as an empty string or zero rather than
 * failing.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * The amount and all timestamps stay as raw strings, and the status and type are bare integers, so
 * callers must parse or interpret them.
 */
@Serializable
data class PayCheckRsp(
    val createdBy: String = "",
    val createdTime: String = "",
    val daily: Int = 0,
    val expiryDate: String = "",
    val failedNumber: Int = 0,
    val id: String = "",
    val idcode: String = "",
    val invoiceUrl: String = "",
    val ipaddr: String = "",
    val locale: String = "",
    val memberId: String = "",
    val memberNumber: String = "",
    val merchantName: String = "",
    val midLabel: String = "",
    val payMoney: String = "",
    val payNo: String = "",
    val paySource: String = "",
    val payStatus: Int = 0,
    val payType: Int = 0,
    val payedTime: String = "",
    val productType: String = "",
    val receivedAcctCode: String = "",
    val receivedAcctName: String = "",
    val respUserId: String = "",
    val talkMid: String = "",
    val updatedBy: String = ""
)

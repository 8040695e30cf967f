/*
 * Carries the payment URL decoded from JSON, empty when absent.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

@Serializable
data class PayMentRsp(val payUrl:String="", val payNo: String = "")

/*
 * Holds one serializable price entry; every property has a default, so keys missing from decoded
 * input become empty strings or zero.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

@Serializable
data class PriceItem(
    val bizType: String = "",
    val conditions: Int = 0,
    val conditionsDesc: String = "",
    val enabled: Int = 0,
    val id: String = "",
    val price: Int = 0,
    val remark: String = "",
    val sorted: Int = 0,
    val taskComplete: Int = 0
)

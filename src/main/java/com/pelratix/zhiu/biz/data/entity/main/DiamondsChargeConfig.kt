/*
 * Serializable charge option; its string fields default to empty and its price defaults to zero.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

@Serializable
data class DiamondsChargeConfig(
    val bizType: String = "",
    val id: String = "",
    val memberId: String = "",
    val price: Int = 0
)

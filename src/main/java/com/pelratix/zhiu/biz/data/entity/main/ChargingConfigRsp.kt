/*
 * Response model pairing custom recharge settings with a list of diamond charge options.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * The defaults let decoding proceed when either key is absent.
 */
@Serializable
data class ChargingConfigRsp(
    val customRechargeConfig: CustomRechargeConfig = CustomRechargeConfig(),
    val diamondsChargeConfig: List<DiamondsChargeConfig> = emptyList()
)

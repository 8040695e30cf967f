/*
 * Decodes one level configuration record with kotlinx.serialization, each property bound to the
 * same-named key.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode as zero or an empty id
 * rather than failing.
 */
@Serializable
data class LevelConfigRsp(
    @SerialName("directIncome")
    val directIncome: Int = 0,
    @SerialName("id")
    val id: String = "",
    @SerialName("indirectIncome")
    val indirectIncome: Int = 0,
    @SerialName("level")
    val level: Int = 0,
    @SerialName("vipNum")
    val vipNum: Int = 0
)

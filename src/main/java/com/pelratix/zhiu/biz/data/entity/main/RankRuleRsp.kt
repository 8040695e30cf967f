/*
 * Serializable response with integer charm and moneyRule values, each decoding as zero when
 * absent.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

@Serializable
data class RankRuleRsp(
    val charm: Int = 0,
    val moneyRule: Int = 0
)

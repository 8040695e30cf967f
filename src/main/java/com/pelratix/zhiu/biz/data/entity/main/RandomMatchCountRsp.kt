/*
 * Serializable response of avatar strings and a match count; missing fields decode as empty or
 * zero.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

@Serializable
data class RandomMatchCountRsp(
    val avatarList: List<String> = emptyList(),
    val matchNumber: Int = 0,
)

/*
 * Serializable paged response of Record entries with page counts and totals; missing fields decode
 * as zero or empty.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

@Serializable
data class GetGuardListRsp(
    val pages: Long = 0L,
    val records: List<Record> = listOf(),
    val size: Long = 0L,
    val current: Long = 0L,
    val total: Long = 0L
)

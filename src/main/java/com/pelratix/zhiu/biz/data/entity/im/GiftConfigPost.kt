/*
 * Serializable paging parameters; page and pageSize have no defaults, so decoding requires both.
 */
package com.pelratix.zhiu.biz.data.entity.im

import kotlinx.serialization.Serializable

@Serializable
data class GiftConfigPost(
    val page: Int,
    val pageSize: Int
)

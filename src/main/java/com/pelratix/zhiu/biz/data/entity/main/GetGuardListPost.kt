/*
 * Serializable paging request body with a deleted filter; every field defaults to empty or zero.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

@Serializable
data class GetGuardListPost(
    var deleted:String = "",
    var page: Int = 0,
    var pageSize: Int = 0
)

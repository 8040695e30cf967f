/*
 * Serializable query body where status defaults to null, while the other two fields default to
 * zero.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

@Serializable
data class QueryActivityListBody(
    val activityBelong: Int = 0,
    val activityLocation: Int = 0,
    val status: Int? = null
)

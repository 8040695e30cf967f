/*
 * Serializable holder of fan, friend, star, visitor and new-visitor counts plus an avatar string;
 * absent fields default to zero or empty.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

@Serializable
data class GetFanssCoutModel(
    var fansCount : Long = 0L,
    var friendCount : Long = 0L,
    var starCount : Long = 0L,
    var visitorsCount : Long = 0L,
    var newVisitorsCount : Long = 0L,
    var avatar : String = ""
)

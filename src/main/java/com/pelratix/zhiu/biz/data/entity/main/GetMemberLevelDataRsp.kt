/*
 * Holds a serializable response with a member's level, income totals, profile name and avatar, and
 * counts of subordinate and VIP users.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode JSON that leaves out any key,
 * filling in zero or an empty string.
 */
@Serializable
data class GetMemberLevelDataRsp(
    val belowLevel: Int = 0,
    val directIncome: Int = 0,
    val indirectIncome: Int = 0,
    val level: Int =0,
    val nickName: String = "",
    val subordinateUsersNum: Int = 0,
    val subordinateVipNum: Int = 0,
    val upgradeVipNum: Int = 0,
    val userAvatar: String = "",
    val vipAllNum: Int = 0,
    val vipStatus: Int = 0,
)

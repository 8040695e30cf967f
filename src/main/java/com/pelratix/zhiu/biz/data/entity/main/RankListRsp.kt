/*
 * Describes a ranking response decoded by kotlinx.serialization: one user's rank and diamond
 * change at top level, plus ranked entries that reuse the same user-info shape.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing JSON keys decode to zero, empty or false instead of
 * failing.
 */
@Serializable
data class RankListRsp(
    val basicUserInfo: BasicUserInfo = BasicUserInfo(),
    val changeDiamonds: Double = 0.0,
    val rank: Int = 0,
    val rankingList: List<Ranking> = emptyList(),
) {
    @Serializable
    data class BasicUserInfo(
        val avatar: String = "",
        val idcode: String = "",
        val nickName: String = "",
        val sex: Int = 0,
        val visitNum: String = "",
    )

    @Serializable
    data class Ranking(
        val basicUserInfo: BasicUserInfo = BasicUserInfo(),
        val changeDiamonds: Double = 0.0,
        val rank: Int = 0,
        val attentionStatus: Boolean = false,
    )
}

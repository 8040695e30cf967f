/*
 * Serializable record of a gift, its count, sender, receiver and avatar.
 */
package com.pelratix.zhiu.biz.data.entity.im

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding accept missing keys as empty or zero.
 */
@Serializable
data class AllServiceGiftShowModel(
    val fromNickName: String = "",
    val giftName: String = "",
    val giftNumber: Int = 0,
    val toNickName: String = "",
    val avatar: String = ""
)

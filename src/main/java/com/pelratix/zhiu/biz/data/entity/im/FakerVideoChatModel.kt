/*
 * Serializable record of age, avatar, nickName, numeric sex and timeLong; fields missing from
 * input decode as empty or zero.
 */
package com.pelratix.zhiu.biz.data.entity.im

import kotlinx.serialization.Serializable

@Serializable
data class FakerVideoChatModel(
    val age: String = "",
    val avatar: String = "",
    val nickName: String = "",
    val sex: Int = 0,
    val timeLong: Int = 0
)

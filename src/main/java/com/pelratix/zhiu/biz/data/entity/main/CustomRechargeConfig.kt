package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * 自制充值配置
 * @property createdBy String 创建人
 * @property createdTime String 创建时间
 * @property enabledVideo String 视频聊天房 0-禁用 1-启用
 * @property enabledVoice String 语音聊天房 0-禁用 1-启用
 * @property id Long
 * @property idcode String
 * @property memberId String 会员ID
 * @property memberNumber String 会员号
 * @property updatedBy String 修改人
 * @property updatedTime String 修改时间
 */
@Serializable
data class CustomRechargeConfig(
    val createdBy: String="",
    val createdTime: String="",
    val enabledVideo: String="1",
    val enabledVoice: String="1",
    val id: Long=0,
    val idcode: String="",
    val memberId: String="",
    val memberNumber: String="",
    val updatedBy: String="",
    val updatedTime: String=""
)

/*
 * Holds one task record as a kotlinx.serialization data class with no logic of its own.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent fields decode as an empty string or zero rather than
 * failing.
 */
@Serializable
data class GirlNewTaskRsp(
    val belongTo: String = "",
    val btnDesc: String = "",
    val configRemark: String = "",
    val dataRemark: String = "",
    val enabled: Int = 0,
    val finished: Int = 0,
    val id: String = "",
    val taskLogo: String = "",
    val taskName: String = "",
    val taskNameOriginalText: String = "",
    val taskReward: Int = 0,
    val taskRewardDiamonds: Int = 0,
    val taskType: Int = 0
)

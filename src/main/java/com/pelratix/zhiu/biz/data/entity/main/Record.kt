/*
 * Holds a profile summary of the user identified by toCode, shaped for kotlinx serialization.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits any field, giving 0 or an
 * empty string.
 */
@Serializable
data class Record(
    val toCodeNickName: String = "",
    val toCodeAvatar: String = "",
    val toCodeSex: Int = 0,
    val toCodeAge: Int = 0,
    val toCodeVipStatus: Int = 0,
    val toCodeOnLineStatus: Int = 0,
    val toCode: String = "",
    val toCodeRealNameStatus: Int = 0
)

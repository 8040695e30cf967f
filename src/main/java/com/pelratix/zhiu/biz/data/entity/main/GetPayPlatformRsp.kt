/*
 * Carries one payment platform record as a serializable data class, compared and copied field by
 * field.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional and uses an
 * empty string or zero when it is absent.
 */
@Serializable
data class GetPayPlatformRsp(
    val callbackKey: String = "",
    val callbackToken: String = "",
    val code: String = "",
    val createdBy: String = "",
    val createdTime: String = "",
    val enabled: Int = 0,
    val id: String = "",
    val name: String = "",
    val updatedBy: String = "",
    val updatedTime: String = ""
)

/*
 * Holds a version-check response as an immutable value that kotlinx.serialization can decode and
 * encode.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when a key is missing: text fields
 * become empty strings, status becomes 0 and packageSize becomes 0.0.
 */
@Serializable
data class CheckVersionRsp(
    val channelCode: String = "",
    val createdBy: String = "",
    val createdTime: String = "",
    val downloadAddress: String = "",
    val encryptedVal: String = "",
    val id: String = "",
    val packageSize: Double = 0.0,
    val publishTime: String = "",
    val status: Int = 0,
    val upContent: String = "",
    val updatedBy: String = "",
    val updatedTime: String = "",
    val upgradeType: String = "",
    val versionId: String = "",
    val versionName: String = ""
)

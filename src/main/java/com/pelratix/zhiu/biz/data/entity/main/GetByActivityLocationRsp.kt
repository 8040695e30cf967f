/*
 * Carries one activity record as plain serializable values, with the audit times kept as strings.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization accepts input missing any field and fills
 * in zero or an empty string.
 */
@Serializable
data class GetByActivityLocationRsp(
    val activityBelong: Int = 0,
    val activityContent: String = "",
    val activityLink: String = "",
    val activityLocation: Int = 0,
    val activityTheme: String = "",
    val createdBy: String = "",
    val createdTime: String = "",
    val deleted: String = "",
    val id: String = "",
    val picturePath: String = "",
    val pictureTranslationPath: String = "",
    val status: Int = 0,
    val updatedBy: String = "",
    val updatedTime: String = ""
)

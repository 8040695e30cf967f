/*
 * Holds one activity record decoded by kotlinx.serialization, with no logic of its own.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to zero or an empty string instead of
 * failing.
 */
@Serializable
data class QueryActivityListRsp(
    val activityBelong: Int = 0,
    val activityLink: String = "",
    val activityLocation: Int=0,
    val activityTheme: String = "",
    val createdBy: String = "",
    val createdTime: String = "",
    val deleted: String = "",
    val id: String = "",
    val picturePath: String = "",
    val pictureTranslationPath: String = "",
    val status: Int = 0,
    val updatedBy: String = ""
)

/*
 * Holds one user's certification record as a single serializable value: image paths, an identity
 * code, a nickname, review details and two integer statuses.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization accepts input that lacks any key and
 * fills in an empty string or zero.
 */
@Serializable
data class UserCertificationModel(
    var avatar: String = "",
    var comparePath: String = "",
    var idcode: String = "",
    var nickName: String = "",
    var ossPath: String = "",
    var remark: String = "",
    var reviewTime: String = "",
    var status: Int = 0,
    var reviewStatus: Int = 0,
    var sampleAvatar: String = "",
)

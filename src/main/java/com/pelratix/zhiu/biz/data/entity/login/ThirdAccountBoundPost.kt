/*
 * Serializable request body carrying the four strings that bind a third-party platform account.
 */
package com.pelratix.zhiu.biz.data.entity.login

import kotlinx.serialization.Serializable

@Serializable
data class ThirdAccountBoundPost(
    val idCode: String = "",

    val platformType: String = "",

    val platformUniqueId: String = "",

    val platformUserName: String = "",

)

/*
 * Request body asking for an address's verification state within one password flow; the
 * password-flow view model builds it.
 */
package com.pelratix.zhiu.biz.data.entity.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EmlVerifyPost(
    var email: String = "",
    var type: Int = 0,
    var bizType: Int = 0
) : Parcelable

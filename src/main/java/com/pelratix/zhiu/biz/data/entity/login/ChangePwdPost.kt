/*
 * Body holding email, idCode and password, serializable for transmission and Parcelable for
 * passing between Android components; its mutable fields start empty.
 */
package com.pelratix.zhiu.biz.data.entity.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ChangePwdPost(
    var email: String = "",
    var idCode: String = "",
    var password: String = ""
) : Parcelable

/*
 * Body of an e-mail verification step: the address, the mail type and the business it is for.
 */
package com.pelratix.zhiu.biz.data.entity.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmlVerifyPost(val email: String, val type: Int = 1, val bizType: Int = 1) : Parcelable

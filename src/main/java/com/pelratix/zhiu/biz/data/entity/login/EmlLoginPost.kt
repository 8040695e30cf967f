/*
 * Body of the e-mail sign-in: address and password.
 */
package com.pelratix.zhiu.biz.data.entity.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmlLoginPost(val email: String, val password: String) : Parcelable

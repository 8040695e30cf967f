/*
 * Body of a like or unlike of a post (UserShows/dynamicButton).
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DynamicPraisePost(
    var buttonStatus: Boolean = false,
    var userIdcode: String = "",
    var dynamicId: String = "",
) : Parcelable

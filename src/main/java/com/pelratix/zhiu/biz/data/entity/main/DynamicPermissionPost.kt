/*
 * Body of a change of who may see a post (UserShows/dynamicPermission): 1 everyone, 2 friends,
 * 3 only the author.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DynamicPermissionPost(
    var idCode: String = "",
    var dynamicId: String = "",
    var whoCanWatch: Int = 1,
) : Parcelable

/*
 * Body of a feed page request (UserShows/pushShowsList): offset and max are the cursor the
 * previous page answered (its offset and minTime), both 0 for the first page.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GetDynamicListPost(
    var idcode: String = "",
    var pageSize: Int = 0,
    var max: Long = 0L,
    var offset: Int = 0,
    var sex: Int = 0,
) : Parcelable

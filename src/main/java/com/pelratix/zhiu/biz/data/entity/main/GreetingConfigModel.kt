/*
 * Wraps a list of greeting strings for Parcel passing and kotlinx serialization.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GreetingConfigModel(
    var datas: List<String> = emptyList(),
) : Parcelable

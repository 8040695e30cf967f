/*
 * Serializable, Parcelable payload pairing an idcode string with a list of strings, both empty by
 * default.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DoSayHelloPost(
    var idcode: String = "",
    var list: List<String> = emptyList()
) : Parcelable

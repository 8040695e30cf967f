/*
 * One dictionary entry offered in a picker: the text shown (dictName) and the value sent (dictValue).
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GetDictByGroupCodeModel(
    var dictName: String = "",
    var dictValue: String = ""
) : Parcelable

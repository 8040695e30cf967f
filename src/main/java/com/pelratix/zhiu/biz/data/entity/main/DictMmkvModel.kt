/*
 * Serializable, Parcelable wrapper around a list of GetDictByGroupCodeModel entries, which is
 * empty by default.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DictMmkvModel(
    var datas: List<GetDictByGroupCodeModel> = mutableListOf()
) : Parcelable

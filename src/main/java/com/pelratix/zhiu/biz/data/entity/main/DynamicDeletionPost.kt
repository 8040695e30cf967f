/*
 * Identifies a dynamic by ID and its user ID code, serializable and parcelable.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields default to empty, allowing a no-argument constructor.
 */
@Serializable
@Parcelize
data class DynamicDeletionPost(
    /**
     * 	动态id
     */
    var dynamicId: String="",
    /**
     * 用户idcode
     */
    var idCode: String="",
):Parcelable

/*
 * Pairs a blocking ID code with a user ID code, serializable and parcelable.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only blockingIdCode lacks a default.
 */
@Serializable
@Parcelize
data class DynamicBlockingPost(
    var blockingIdCode: String,
    /**
     * 用户idcode
     */
    var idCode: String=""
) : Parcelable

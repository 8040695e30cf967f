/*
 * Two ID codes plus a follow status, both kotlinx-serializable and Android-parcelable.
 */
package com.pelratix.zhiu.biz.data.entity.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * focusStatus has no default, so it must always be supplied.
 */
@Serializable
@Parcelize
data class DynamicAttentionPost(
    var followIdCode: String="",
    /**
     * 用户idcode
     */
    var idcode: String="",
    /**
     * 	关注状态 true已关注/false未关注
     */
    var focusStatus: Boolean
):Parcelable

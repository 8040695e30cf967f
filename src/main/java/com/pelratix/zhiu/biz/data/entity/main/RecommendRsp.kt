/*
 * Holds one recommended user's profile as a mutable serializable data class, with status flags and
 * counts stored as plain Ints.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent JSON keys decode to an empty string or zero instead of
 * failing.
 */
@Serializable
data class RecommendRsp (
    var autograph: String = "",
    var idcode: String = "",
    var nickName: String = "",
    var onlineStatus: Int = 0,
    var realNameStatus: Int = 0,
    var url: String = "",
    var avatar: String = "",
    var sex: Int = 0,
    var age: Int = 0,
    var vipStatus: Int = 0,
    var userType:Int=0,
    // JVM-transient field; kotlinx.serialization still encodes it
    @Transient
    var unReadCount:Int=0,
    var distance: String = ""
)

/*
 * Holds one user's profile as a mutable record that kotlinx.serialization can encode and decode.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding input that omits a key still succeeds; a missing age
 * becomes 16, and other numbers become 0.
 */
@Serializable
data class UserModel(

    /** 用户签名 */
    var autograph: String = "",
    /** 用户编号 */
    var idcode: String = "",
    /** 用户昵称 */
    var nickName: String = "",
    /** 在线状态 */
    var onlineStatus: Int = 0,
    /** 实名状态 */
    var realNameStatus: Int = 0,
    /** 链接地址 */
    var url: String = "",
    /** 用户性别 */
    var sex: Int = 0,
    /** 用户年龄 */
    var age: Int = 16,
    /** 用户VIP状态 */
    var vipStatus: Int = 0,
    /** 用户头像 */
    var avatar: String = "",
)

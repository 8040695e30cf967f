package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * 谁看过我
 */
@Serializable
data class WhoSeenMeRsp(
    var autograph: String = "",     // 个性签名
    var idcode: String = "",        // 机构引进码
    var nickName: String = "",      // 用户昵称
    var onlineStatus: Int = 0,       // 在线状态
    var realNameStatus: Int = 0,     // 实名认证状态
    var avatar: String = "",         // 用户头像
    var tip: String = "",               // 用户标签
    var sex: Int = 0,                 // 性别
    var age: Int = 0,                 // 年龄
    var dateTime: String= ""
)

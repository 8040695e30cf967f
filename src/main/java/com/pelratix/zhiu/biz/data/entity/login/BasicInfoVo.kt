/*
 * Holds a user's basic profile as a mutable data object that kotlinx.serialization can decode and
 * Android can pass between components as a Parcelable. Every field has an empty or zero default,
 * so a payload missing a key still decodes. Only the sex code gets a display helper.
 */
package com.pelratix.zhiu.biz.data.entity.login

import android.os.Parcelable
import com.pelratix.zhiu.biz.R
import com.pelratix.zhiu.biz.data.params.Sex
import com.pelratix.zhiu.biz.tools.StringResources
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BasicInfoVo(
    var autograph: String = "",
    var avatar: String = "",// 头像
    var channelId: Long = 0L,
    var country: String = "",
    var dob: String = "",// 出生日期
    var education: String = "",
    var height: Int = 0,// 身高
    var idcode: String = "",
    var memberNumber: String = "",
    var nickName: String = "",
    var occupation: String = "",
    var phoneNumber: String = "",
    var whatsapp: String = "",
    var registryDateTime: String = "",
    var selfIntro: String = "",
    var sex: Int = 0,// 性別
    var superiorId: String = "",
    var userId: String = "",
    var userType: Int = 0,
    var visitNum: String = "",
    var weight: Int = 0,// 体重
    var remark: String = ""//备注
) : Parcelable {
    /**
     * Returns the localized male or female label when sex matches the code of Sex.Man or
     * Sex.Woman. Any other code gives an empty string rather than an error.
     */
    fun getSexText(): String {
        return when {
            sex == Sex.Man.no -> StringResources.getString(R.string.male)
            sex == Sex.Woman.no -> StringResources.getString(R.string.female)
            else -> ""
        }
    }
}

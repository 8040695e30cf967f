/*
 * Contact entry with display name, first letter and a list of phone numbers, all empty by default.
 */
package com.pelratix.zhiu.biz.data.entity.im

data class ContactModel (
    var displayName: String = "",               //上层显示的昵称
    var firstLetter: String = "",
    var phoneNum: List<String> = listOf<String>()
)

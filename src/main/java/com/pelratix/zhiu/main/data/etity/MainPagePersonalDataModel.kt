/*
 * Title–value pair; mutable needCopy and needUnlock flags default to false.
 */
package com.pelratix.zhiu.main.data.etity

data class MainPagePersonalDataModel(
    val title: String,
    val value: String,
    var needCopy: Boolean = false,
    var needUnlock: Boolean = false
)

/*
 * Serializable response of bound account identifiers; any key missing from the input decodes to an
 * empty string through the defaults.
 */
package com.pelratix.zhiu.biz.data.entity.login

import kotlinx.serialization.Serializable

@Serializable
data class AccountBoundListRsp(
    val email: String = "",
    val fbAcct: String = "",
    val ggAcct: String = "",
    val idcode: String = "",
    val scAcct: String = ""
){}

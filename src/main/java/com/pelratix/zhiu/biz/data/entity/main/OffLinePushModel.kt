/*
 * Payload of an offline push (read with Gson): type 1 opens a native route with data as extras,
 * type 2 opens the link.
 */
package com.pelratix.zhiu.biz.data.entity.main

data class OffLinePushModel(
    val type: Int = 0,
    val link: String? = null,
    val data: HashMap<String, Any>? = null
)

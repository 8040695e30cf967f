/*
 * Generic response envelope carrying status code, message, tip flag and time, with a nullable
 * payload read from the "data" key.
 */
package com.pelratix.zhiu.biz.data.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields that have defaults may be absent from the input and still decode.
 */
@Serializable
data class BaseRsp<T>(
	val code: String = "",
	val msg: String = "",
	val showSucTips: Boolean = false,
	val time: String = "",

	@SerialName("data")
	val originData: T?,
) {
	// Falls back to an object parsed from "{}" when the payload has no data
	val data: T
		get() = originData ?: Gson().fromJson("{}", object : TypeToken<T>() {}.type)
}

/*
 * Serializable request body wrapping one string payload under the key "data".
 */
package com.pelratix.zhiu.biz.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class BaseRequestBody(
	val data: String
)

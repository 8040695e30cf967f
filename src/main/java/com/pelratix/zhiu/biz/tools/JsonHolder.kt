/*
 * Holds one shared lenient Json that writes defaults and skips unknown keys.
 */
package com.pelratix.zhiu.biz.tools

import kotlinx.serialization.json.Json

object JsonHolder {
	private val JSON = Json {
		isLenient = true
		encodeDefaults = true
		ignoreUnknownKeys = true
	}

	val json: Json get() = JSON
}

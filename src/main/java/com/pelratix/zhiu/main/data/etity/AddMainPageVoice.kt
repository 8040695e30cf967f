/*
 * Immutable value carrying a voice clip's path and its duration.
 */
package com.pelratix.zhiu.main.data.etity

data class AddMainPageVoice(val path: String, val duration: Int)

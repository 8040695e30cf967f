/*
 * Carries a greeting's text, its translation and voice clip details as one serializable payload.
 */
package com.pelratix.zhiu.biz.data.entity.main

import kotlinx.serialization.Serializable

/**
 * Duration, size and enabled are Strings too, and every field defaults to empty.
 */
@Serializable
data class AddGreetingBody(
    var id: String = "",
    var enabled: String = "",
    val greetingType: String = "",
    val idcode: String = "",
    var textContent: String = "",
    var textContentTranslation: String = "",
    var voiceDuration: String = "",
    var voiceSize: String = "",
    var voiceUrl: String = "",
)

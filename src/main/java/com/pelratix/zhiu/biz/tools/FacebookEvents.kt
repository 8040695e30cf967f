/*
 * Extension functions on AppEventsLogger that pass fixed event-name strings to logEvent. The
 * purchase variant also packs content, currency and order fields into a Bundle and passes it, with
 * the value, to logEvent.
 */
package com.pelratix.zhiu.biz.tools

import androidx.core.os.bundleOf

object FacebookEvents {

    fun com.facebook.appevents.AppEventsLogger.logCompleteRegistration() {
        logEvent("fb_mobile_complete_registration")
    }

    fun com.facebook.appevents.AppEventsLogger.logPurchase(
        valueToSum: String,
        contentId: String,
        contentType: String,
        currency: String,
        content: String,
        orderId: String
    ) {
        val params = bundleOf(
            "fb_content_id" to contentId,
            "fb_content_type" to contentType,
            "fb_currency" to currency,
            "fb_content" to content,
            "fb_order_id" to orderId
        )
        // A valueToSum that is not a number falls back to 0.0. For example, "19.99" gives 19.99,
        // while "" or "abc" gives 0.0, and the event is still sent.
        logEvent(
            "fb_mobile_purchase", valueToSum.toDoubleOrNull() ?: 0.0, params
        )
    }

}

/*
 * Reports registration and order events to Adjust; each call builds a new AdjustEvent, sends it
 * with Adjust.trackEvent and writes a debug log.
 */
package com.pelratix.zhiu.biz.tools

import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

object AdjustTracker {

    fun trackRegister() {
        AdjustEvent("REGISTER_EVENT_TOKEN").apply {
            eventToken = "REGISTER_EVENT_TOKEN"
            Adjust.trackEvent(this)
            Log.d("adjust", "register")
        }
    }

fun trackOrder(price: Double, orderId: String) {
    AdjustEvent("ORDER_EVENT_TOKEN").apply {
        eventToken = "ORDER_EVENT_TOKEN"
        // price is always reported as IDR, whatever currency the caller means.
        setRevenue(price, "IDR") // 价格和币种
        setOrderId(orderId)  // 订单号
        Adjust.trackEvent(this)
        Log.d("adjust", "order")
    }
}

}

// Stand-in for the Adjust SDK (com.adjust.sdk; not rebuilt): keeps the config, session state and tracked events locally, sends nothing.
package com.adjust.sdk

import android.content.Context

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS }

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
  var logLevel = LogLevel.INFO
    private set
  var sendInBackground = false
    private set

  fun setLogLevel(level: LogLevel) { logLevel = level }
  fun setSendInBackground(enabled: Boolean) { sendInBackground = enabled }

  companion object {
    const val ENVIRONMENT_SANDBOX = "sandbox"
    const val ENVIRONMENT_PRODUCTION = "production"
  }
}

class AdjustEvent(var eventToken: String) {
  var revenue: Double? = null
    private set
  var currency: String? = null
    private set
  var orderId: String? = null
    private set

  fun setRevenue(revenue: Double, currency: String) {
    this.revenue = revenue
    this.currency = currency
  }

  fun setOrderId(orderId: String) { this.orderId = orderId }
}

object Adjust {
  var config: AdjustConfig? = null
    private set
  var isResumed = false
    private set

  /** Every event tracked in this process, oldest first (nothing leaves the device). */
  @JvmStatic
  val trackedEvents = ArrayList<AdjustEvent>()

  @JvmStatic
  fun onCreate(config: AdjustConfig) { this.config = config }

  @JvmStatic
  fun onResume() { isResumed = true }

  @JvmStatic
  fun onPause() { isResumed = false }

  @JvmStatic
  fun trackEvent(event: AdjustEvent) {
    if (config != null) synchronized(trackedEvents) { trackedEvents += event }
  }
}

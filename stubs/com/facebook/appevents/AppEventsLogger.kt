// Stand-in for Facebook app events (com.facebook.appevents; not rebuilt): records events locally, sends nothing.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle

class AppEventsLogger private constructor() {
  class Event(val name: String, val valueToSum: Double?, val parameters: Bundle?)

  fun logEvent(eventName: String) = logEvent(eventName, null, null)

  fun logEvent(eventName: String, valueToSum: Double?, parameters: Bundle?) {
    synchronized(events) { events += Event(eventName, valueToSum, parameters) }
  }

  companion object {
    /** Every event logged in this process, oldest first. */
    @JvmStatic
    val events = ArrayList<Event>()

    @JvmStatic
    fun newLogger(context: Context) = AppEventsLogger()
  }
}

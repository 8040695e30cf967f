// Replacement for the unserved WheelView library (com.zyyoona7.wheel): only the members this project calls.
package com.zyyoona7.wheel.adapter

import com.zyyoona7.wheel.formatter.TextFormatter

/** The wheel's items and how each is shown. */
class ArrayWheelAdapter<T>(var data: List<T> = emptyList()) {
    var textFormatter: TextFormatter? = null

    fun getItemCount() = data.size

    fun getItem(position: Int): T? = data.getOrNull(position)

    fun getItemText(position: Int): String = getItem(position).let { textFormatter?.formatText(it) ?: it?.toString() ?: "" }
}

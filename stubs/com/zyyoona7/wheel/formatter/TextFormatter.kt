// Replacement for the unserved WheelView library (com.zyyoona7.wheel): only the members this project calls.
package com.zyyoona7.wheel.formatter

interface TextFormatter {
    fun formatText(item: Any?): String
}

/** Formats an item of type [T] through [text]. */
open class SimpleTextFormatter<T> : TextFormatter {
    @Suppress("UNCHECKED_CAST")
    override fun formatText(item: Any?): String = (item as? T)?.let { text(it).toString() } ?: ""

    protected open fun text(item: T): Any = item as Any
}

/*
 * Shared error callback that accepts any Throwable and does nothing with it.
 */
package com.pelratix.zhiu.web.ui.vm

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Errors are deliberately ignored.
    }

}

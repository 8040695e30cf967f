/*
 * Process-wide handler for uncaught exceptions: hands the thread and the throwable to the
 * callback set by setExceptionHandler.
 */
package com.pelratix.zhiu.base.application.exception

object CrashHandler {
    fun setExceptionHandler(handler: (Thread, Throwable) -> Unit) {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> handler(t, e) }
    }
}

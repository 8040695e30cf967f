/*
 * Writes an error that CrashGuard caught to the log, with its stack trace.
 */
package app.report

import android.util.Log

object ErrorLog {
    @JvmStatic
    fun log(e: Throwable) {
        Log.e("ErrorLog", e.toString(), e)
    }
}

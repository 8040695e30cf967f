/*
 * Report of a caught error of one type: ErrorReporter builds it, send() hands it to the log (the app
 * reports to no server).
 */
package app.report

import android.util.Log

class ErrorRecord private constructor(val type: ReportType, val error: Throwable) {
    enum class ReportType { CrashShield }

    object ErrorReporter {
        @JvmStatic
        fun report(e: Throwable, type: ReportType) = ErrorRecord(type, e)
    }

    fun send() {
        Log.w("ErrorRecord", type.name, error)
    }
}

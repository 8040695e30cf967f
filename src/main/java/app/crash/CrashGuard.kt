/*
 * Records objects whose work threw and, once enable has run, logs and reports each throwable when
 * FacebookSdk.getAutoLogAppEventsEnabled() is true. Sources go into a weak-keyed set that
 * isReported reads. Before enable, report does nothing at all.
 */
package app.crash

import android.os.Handler
import android.os.Looper
import app.report.ErrorLog
import app.report.ErrorRecord
import com.facebook.FacebookSdk
import java.util.Collections
import java.util.WeakHashMap

/**
 * crash防护
 */
object CrashGuard {

    private var enabled = false
    /**
     * Weak keys drop a source once nothing else holds it, and lookups use the source's equals and
     * hashCode.
     */
    private val reportedErrors = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    /**
     * 启动防护
     */
    @JvmStatic
    fun enable() {
        enabled = true
    }


    /**
     * 记录出错的对象并上报异常
     */
    @JvmStatic
    fun report(e: Throwable, source: Any) {
        if (!enabled) return
        // Recorded before the check below, so isReported becomes true even when nothing is logged.
        reportedErrors.add(source)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ErrorLog.log(e)
            ErrorRecord.ErrorReporter
                .report(e, ErrorRecord.ReportType.CrashShield)
                .send()
        }
        postToMainThread(e)

    }


    @JvmStatic
    fun isReported(source: Any): Boolean {
        return reportedErrors.contains(source)
    }



    /**
     * 在主线程重新抛出异常（仅在 isActive() 为 true 时）
     */
    @JvmStatic
    fun postToMainThread(error: Throwable) {

        if (isActive()) {
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    if (isReported(this)) return
                    try {
                        throw RuntimeException(error)
                    } catch (e: Throwable) {
                        report(e, this)
                        return

                    }
                }
            })
        }

    }

    @JvmStatic
    fun isActive(): Boolean {
        return false
    }

}

/*
 * Default catch handler for tryCatch; it discards the Throwable after tryCatch has logged it.
 */
package com.pelratix.zhiu.biz.tools

internal object CatchIgnoreCallback : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        /* 忽略 */
    }
}

/*
 * Default finally handler for tryCatch; invoking it has no effect.
 */
package com.pelratix.zhiu.biz.tools

internal object FinallyNoopCallback : () -> Unit {
    override fun invoke() {
        /* 无操作 */
    }
}

/*
 * Error callback that sets the shared boolean reference to false and ignores the Throwable itself.
 */
package com.pelratix.zhiu.web.ui.vm

import kotlin.jvm.internal.Ref

class MarkFailedHandler(private val isSucceed: Ref.BooleanRef) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        isSucceed.element = false
    }

}

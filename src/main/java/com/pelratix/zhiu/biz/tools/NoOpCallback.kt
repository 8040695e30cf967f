/*
 * Two interchangeable no-argument callbacks, both doing nothing when invoked.
 */
package com.pelratix.zhiu.biz.tools

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}

internal object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}

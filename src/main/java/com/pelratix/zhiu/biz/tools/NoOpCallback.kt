/*
 * A no-argument callback that does nothing when invoked.
 */
package com.pelratix.zhiu.biz.tools

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}

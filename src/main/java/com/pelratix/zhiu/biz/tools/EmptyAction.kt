/*
 * Shared no-op function object: invoking it does nothing and keeps no state.
 */
package com.pelratix.zhiu.biz.tools

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}

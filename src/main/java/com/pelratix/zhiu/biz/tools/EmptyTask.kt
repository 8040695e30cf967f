/*
 * No-op () -> Unit singleton. Calling invoke has no effect and it holds no state.
 */
package com.pelratix.zhiu.biz.tools

object EmptyTask : () -> Unit {
    override fun invoke() {
    }
}

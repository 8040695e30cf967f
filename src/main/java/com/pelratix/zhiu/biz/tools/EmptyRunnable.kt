/*
 * No-op () -> Unit singleton. Its invoke body is empty, so calls do nothing.
 */
package com.pelratix.zhiu.biz.tools

object EmptyRunnable : () -> Unit{
    override fun invoke() {
    }
}

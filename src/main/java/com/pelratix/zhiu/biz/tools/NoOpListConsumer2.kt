/*
 * A second single shared list callback that ignores its argument and does nothing.
 */
package com.pelratix.zhiu.biz.tools

object NoOpListConsumer2: (List<String>) -> Unit {
    override fun invoke(p1: List<String>) {

    }
}

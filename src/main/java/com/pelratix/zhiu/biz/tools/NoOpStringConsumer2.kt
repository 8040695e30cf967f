/*
 * A second single shared string callback that ignores its argument and has no effect.
 */
package com.pelratix.zhiu.biz.tools

object NoOpStringConsumer2: (String) -> Unit {
    override fun invoke(p1: String) {

    }
}

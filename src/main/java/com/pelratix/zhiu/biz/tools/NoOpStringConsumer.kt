/*
 * A single shared string callback with an empty body, so invoking it does nothing.
 */
package com.pelratix.zhiu.biz.tools

object NoOpStringConsumer: (String) -> Unit {
    override fun invoke(p1: String) {

    }
}

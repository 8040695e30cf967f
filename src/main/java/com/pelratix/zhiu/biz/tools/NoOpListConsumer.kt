/*
 * A single shared list callback whose body is empty, so calls do nothing.
 */
package com.pelratix.zhiu.biz.tools

object NoOpListConsumer: (List<String>) -> Unit {
    override fun invoke(p1: List<String>) {

    }
}

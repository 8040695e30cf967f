/*
 * String consumer that discards its argument, so invoking it has no effect.
 */
package com.pelratix.zhiu.biz.tools

object StringIgnoreAction : (String) -> Unit {
    override fun invoke(it: String) {
    }
}

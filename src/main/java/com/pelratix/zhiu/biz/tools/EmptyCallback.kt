/*
 * Stateless singleton callback whose invoke returns immediately with no side effects.
 */
package com.pelratix.zhiu.biz.tools

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Singleton no-argument callback whose invoke does nothing, used as an empty action.
 */
package com.pelratix.zhiu.biz.tools

object NoOpActionOne : () -> Unit {
    override fun invoke() {

    }

}

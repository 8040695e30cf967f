/*
 * Singleton no-argument callback with an empty invoke, for places where an action is optional.
 */
package com.pelratix.zhiu.biz.tools

object NoOpActionTwo : () -> Unit{
    override fun invoke() {

    }

}

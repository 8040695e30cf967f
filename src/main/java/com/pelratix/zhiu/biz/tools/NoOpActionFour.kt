/*
 * Singleton no-argument callback whose invoke body is empty, for use as a default action.
 */
package com.pelratix.zhiu.biz.tools

object NoOpActionFour : () -> Unit{
    override fun invoke() {

    }

}

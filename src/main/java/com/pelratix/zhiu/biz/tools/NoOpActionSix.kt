/*
 * Singleton callback that performs nothing, for callers that need a no-argument action.
 */
package com.pelratix.zhiu.biz.tools

object NoOpActionSix : () -> Unit{
    override fun invoke() {

    }

}

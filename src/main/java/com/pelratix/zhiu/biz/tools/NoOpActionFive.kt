/*
 * Empty singleton action: calling invoke has no effect and returns immediately.
 */
package com.pelratix.zhiu.biz.tools

object NoOpActionFive : () -> Unit{
    override fun invoke() {

    }

}

/*
 * A zero-argument callback that does nothing, for places that need a non-null action.
 */
package com.pelratix.zhiu.biz.tools

object EmptyAction3 : () -> Unit {
    override fun invoke() {

    }

}

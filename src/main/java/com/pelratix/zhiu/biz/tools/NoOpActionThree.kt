/*
 * Singleton callback that does nothing when invoked; it is a ready-made empty action.
 */
package com.pelratix.zhiu.biz.tools

object NoOpActionThree : () -> Unit {
    override fun invoke() {

    }

}

/*
 * Forwards each invocation unchanged to the wrapped success callback and adds no behavior.
 */
package com.pelratix.zhiu.biz.tools

/** 装饰器：委托 [paySucceed]。 */
internal class PaySucceedAction(private val paySucceed: () -> Unit) : () -> Unit {
    override fun invoke() {
        paySucceed()
    }
}

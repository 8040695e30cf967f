/*
 * A shared no-argument callback that does nothing, for places that require some action.
 */
package com.pelratix.zhiu.biz.tools

object EmptyAction2 : () -> Unit { override fun invoke() = Unit }

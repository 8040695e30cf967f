/*
 * Works like ConstantLayoutResolver: whatever the model or position, returns the stored layout id.
 */
package com.pelratix.zhiu.main.ui.main.activity

class ConstantLayoutResolverAlt(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int = this.layout
}

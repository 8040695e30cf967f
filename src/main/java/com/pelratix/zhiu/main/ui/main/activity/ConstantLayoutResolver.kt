/*
 * Maps every model and position to the one layout id it was built with.
 */
package com.pelratix.zhiu.main.ui.main.activity

class ConstantLayoutResolver(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int = this.layout
}

/*
 * Maps any item at any position to the single constructor-supplied layout.
 */
package com.pelratix.zhiu.main.ui.main.activity

class DynamicLayoutResolver(
    private val layout: Int
) : ((Any,Int) -> Int?) {

    override fun invoke(
        model: Any,
        position: Int
    ): Int {
        return layout
    }

}

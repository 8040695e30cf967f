/*
 * Returns the constructor's layout id on every call, whatever receiver or position is passed.
 */
package com.pelratix.zhiu.main.ui.main.fragment

class ItemLayoutProvider(
    private val layout: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(rv: Any, bindingAdapterPosition: Int): Int {
        return layout
    }
}

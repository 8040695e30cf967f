package com.pelratix.zhiu.biz.tools

/**
 * Ignores both arguments and always returns the layout given at construction.
 */
class LayoutIdConstantProviderC(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}

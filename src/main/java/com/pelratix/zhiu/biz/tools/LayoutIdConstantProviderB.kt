package com.pelratix.zhiu.biz.tools

/**
 * Returns the same layout id for every receiver and position it is asked about.
 */
class LayoutIdConstantProviderB(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}

/*
 * The item argument is ignored too, and the returned id is fixed at construction.
 */
package com.pelratix.zhiu.main.ui.main.fragment

// 任何位置都返回同一个布局
class LayoutIdProvider(
    private val layout: Int
) : Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}

/*
 * Ignores both arguments and always returns the layout id given at construction.
 */
package com.pelratix.zhiu.main.ui.main.activity

/**
 * 为RecyclerView多布局提供恒定的布局值，由构造方法注入
 */
class ConstantLayoutProviderAlt(
        private val layout: Int,
) : (Any, Int) -> Int {

    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}

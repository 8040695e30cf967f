/*
 * Always yields the layout id given at construction, for any item and any position.
 */
package com.pelratix.zhiu.biz.tools

/**
 * @Desc 对象模式
 */
class VipItemClassLayout constructor(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(any: Any, position: Int): Int {
        return layout
    }

}

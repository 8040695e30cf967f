/*
 * Returns the same layout resource for every item and position, whatever the arguments are.
 */
package com.pelratix.zhiu.biz.tools

/**
 * @Desc 接口模式
 */
class VipItemInterfaceLayout constructor(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(any: Any, position: Int): Int {
        return layout
    }

}

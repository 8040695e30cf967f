/*
 * UpgradeListSetup registers this provider when the model class is not an interface. Both
 * arguments are ignored.
 */
package com.pelratix.zhiu.biz.tools

/**
 * Returns the same item layout for every model.
 */
class ClassLayoutProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}

/*
 * UpgradeListSetup registers this provider when the model class is an interface. Model and
 * position never affect the result.
 */
package com.pelratix.zhiu.biz.tools

/**
 * Returns the same item layout for every model.
 */
class InterfaceLayoutProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}

/*
 * Returns the layout given at construction for every model and position.
 */
package com.pelratix.zhiu.main.ui.main.activity

class PraiseLayoutResolver(
    private val layout: Int
) : ((Any,Int) -> Int?) {

    override fun invoke(
        model: Any,
        position: Int
    ): Int {
        return layout
    }

}

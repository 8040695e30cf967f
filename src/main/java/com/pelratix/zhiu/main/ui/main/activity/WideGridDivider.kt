/*
 * Same as TightGridDivider, but passes 29 dp instead of 26 dp, converted to pixels, to setDivider.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelratix.zhiu.base.extension.dpToPxInt

object WideGridDivider : (DefaultDecoration) -> Unit {

    override fun invoke(divider: DefaultDecoration) {
        divider.orientation = DividerOrientation.GRID
        divider.setDivider(29.dpToPxInt().toInt())
        divider.includeVisible = false
    }
}

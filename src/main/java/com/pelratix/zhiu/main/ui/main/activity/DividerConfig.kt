/*
 * Passes fixed settings to each decoration it receives: HORIZONTAL, 3 dp converted to pixels, the
 * color_ed resource, dividerMargin for both of p's arguments, and false.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.DefaultDecoration
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.main.R

class DividerConfig(
    private val dividerMargin: Int
) : ((DefaultDecoration) -> Unit) {

    override fun invoke(decoration: DefaultDecoration) {
        decoration.orientation = com.drake.brv.annotaion.DividerOrientation.HORIZONTAL
        decoration.setDivider(3.dpToPxInt().toInt())
        decoration.setColorRes(R.color.color_ed)
        decoration.setMargin(dividerMargin, dividerMargin)
        decoration.includeVisible = false
    }

}

/*
 * Applies a fixed set of values to a DefaultDecoration instance: DividerOrientation.HORIZONTAL, 3.dpToPxInt() as an Int, the
 * color_ed resource, then false and true.
 */
package com.pelratix.zhiu.biz.tools

import com.drake.brv.DefaultDecoration
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.biz.R
import com.drake.brv.annotaion.DividerOrientation

private object DividerDecorationConfig : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.orientation = DividerOrientation.HORIZONTAL
        divider.setDivider(3.dpToPxInt().toInt())
        divider.setColorRes(R.color.color_ed)
        divider.startVisible = false
        divider.endVisible = true
    }
}

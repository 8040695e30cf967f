/*
 * Styles the list's divider decoration with orientation DividerOrientation.HORIZONTAL, the color_ed color, a
 * thickness of 3 dp and a 43 dp margin on each side.
 */
package com.pelratix.zhiu.main.ui.dynamic.activity

import com.drake.brv.DefaultDecoration
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.main.R
import com.drake.brv.annotaion.DividerOrientation

internal object DividerConfig : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.run {
            orientation = DividerOrientation.HORIZONTAL
            includeVisible = false
            setColorRes(R.color.color_ed)
            setDivider(3.dpToPxInt().toInt())
            setMargin(43.dpToPxInt().toInt(), 43.dpToPxInt().toInt())
        }
    }
}

/*
 * Configures a list divider with a horizontal mode, a false flag, the color_ed color and two sizes
 * given in dp.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.DefaultDecoration
import com.pelratix.zhiu.base.extension.getColor
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.main.R
import com.drake.brv.annotaion.DividerOrientation

internal object DividerInit : Function1<DefaultDecoration, Unit> {

    override fun invoke(divider: DefaultDecoration) {
        divider.orientation = DividerOrientation.HORIZONTAL
        divider.includeVisible = false
        // Both dp sizes are converted to pixels and truncated to whole integers before being
        // passed on.
        divider.setMargin(42.dpToPxInt().toInt())
        divider.setColor(R.color.color_ed.getColor())
        divider.setDivider(3.dpToPxInt().toInt())
    }
}

/*
 * Sets a grid divider decoration to 29 dp, converted to pixels and truncated to an Int.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.DefaultDecoration
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.base.extension.dpToPx
import com.drake.brv.annotaion.DividerOrientation

internal object GridDividerSetup: (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.orientation = DividerOrientation.GRID
        divider.setDivider(29.dpToPxInt().toInt())
        divider.includeVisible = false
    }
}

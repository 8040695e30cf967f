/*
 * Configures a DefaultDecoration for grid orientation, passes 26 dp converted to whole pixels to
 * setDivider, and sets includeVisible to false.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.pelratix.zhiu.base.extension.dpToPxInt

object TightGridDivider : (DefaultDecoration) -> Unit {

    override fun invoke(divider: DefaultDecoration) {
        divider.orientation = DividerOrientation.GRID
        divider.setDivider(26.dpToPxInt().toInt())
        divider.includeVisible = false
    }
}

/*
 * Applies fixed settings to a given DefaultDecoration: the vertical orientation constant, 37 dp
 * converted to whole pixels, and true.
 */
package com.pelratix.zhiu.biz.tools

import com.drake.brv.DefaultDecoration
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.drake.brv.annotaion.DividerOrientation

/**
 * @Desc 分割线设置
 */
object DividerSetup : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.orientation = DividerOrientation.VERTICAL
        divider.setDivider(37.dpToPxInt().toInt())
        divider.includeVisible = true
    }
}

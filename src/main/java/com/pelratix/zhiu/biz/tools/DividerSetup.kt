/*
 * Applies fixed settings to a given DefaultDecoration: the vertical orientation constant, 37 dp
 * converted to whole pixels, and true.
 */
package com.pelratix.zhiu.biz.tools

import com.drake.brv.DefaultDecoration
import com.pelratix.zhiu.base.extension.dpToPxInt
import z.a_2

/**
 * @Desc 分割线设置
 */
object DividerSetup : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.q(a_2.VERTICAL)
        divider.l(dpToPxInt(37).toInt())
        divider.n(true)
    }
}

/*
 * Applies a fixed set of values to an f_2 instance: a_2.HORIZONTAL, dpToPxInt(3) as an Int, the
 * color_ed resource, then false and true.
 */
package com.pelratix.zhiu.biz.tools

import com.drake.brv.f_2
import com.pelratix.zhiu.base.extension.dpToPxInt
import com.pelratix.zhiu.biz.R
import z.a_2

private object DividerDecorationConfig : (f_2) -> Unit {
    override fun invoke(divider: f_2) {
        divider.q(a_2.HORIZONTAL)
        divider.l(dpToPxInt(3).toInt())
        divider.j(R.color.color_ed)
        divider.r(false)
        divider.m(true)
    }
}

/*
 * Configures a list divider with a horizontal mode, a false flag, the color_ed color and two sizes
 * given in dp.
 */
package com.pelratix.zhiu.main.ui.main.fragment

import com.drake.brv.f_2
import com.pelratix.zhiu.base.extension.getColor
import com.pelratix.zhiu.base.extension.intDpToPx
import com.pelratix.zhiu.main.R
import z.a_2

internal object DividerInit : Function1<f_2, Unit> {

    override fun invoke(divider: f_2) {
        divider.q(a_2.HORIZONTAL)
        divider.n(false)
        // Both dp sizes are converted to pixels and truncated to whole integers before being
        // passed on.
        divider.p(42.intDpToPx().toInt())
        divider.i(R.color.color_ed.getColor())
        divider.l(3.intDpToPx().toInt())
    }
}

/*
 * Passes fixed settings to each decoration it receives: HORIZONTAL, 3 dp converted to pixels, the
 * color_ed resource, dividerMargin for both of p's arguments, and false.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.f_2
import com.pelratix.zhiu.base.extension.dpToPxIntDefault
import com.pelratix.zhiu.main.R

class DividerConfig(
    private val dividerMargin: Int
) : ((f_2) -> Unit) {

    override fun invoke(decoration: f_2) {
        decoration.q(com.drake.brv.annotaion.DividerOrientation.HORIZONTAL)
        decoration.l(3.dpToPxIntDefault().toInt())
        decoration.j(R.color.color_ed)
        decoration.p(dividerMargin, dividerMargin)
        decoration.n(false)
    }

}

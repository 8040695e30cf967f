/*
 * Stateless shared callback that applies the same two fixed settings to each f_2 passed in.
 */
package com.pelratix.zhiu.biz.tools

import com.drake.brv.f_2

internal object DividerConfigurer : (f_2) -> Unit {
    override fun invoke(divide: f_2) {
        divide.n(true)
        divide.k(10, true)
    }
}

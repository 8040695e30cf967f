/*
 * Stateless shared callback that applies the same two fixed settings to each DefaultDecoration passed in.
 */
package com.pelratix.zhiu.biz.tools

import com.drake.brv.DefaultDecoration

internal object DividerConfigurer : (DefaultDecoration) -> Unit {
    override fun invoke(divide: DefaultDecoration) {
        divide.includeVisible = true
        divide.setDivider(10, true)
    }
}

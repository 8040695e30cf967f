/*
 * Fixed setup for the gallery list's divider: grid style, 29.dp() as an Int, and false, applied to
 * the object passed in.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.f_2
import com.pelratix.zhiu.base.extension.dp

/**
 * 媒体列表线
 */
private class GalleryDividerConfig : Function1<f_2, Unit> {
    override fun invoke(it: f_2) {
        it.q(com.drake.brv.annotaion.DividerOrientation.GRID)
        it.l(29.dp().toInt())
        it.n(false)
    }
}

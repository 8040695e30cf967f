/*
 * Fixed setup for the gallery list's divider: grid style, 29.dp() as an Int, and false, applied to
 * the object passed in.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.DefaultDecoration
import com.pelratix.zhiu.base.extension.dpToPxInt

/**
 * 媒体列表线
 */
internal object GalleryDividerConfig : Function1<DefaultDecoration, Unit> {
    override fun invoke(it: DefaultDecoration) {
        it.orientation = com.drake.brv.annotaion.DividerOrientation.GRID
        it.setDivider(29.dpToPxInt().toInt())
        it.includeVisible = false
    }
}

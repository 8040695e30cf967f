/*
 * Tapping the add entry starts a gallery pick with GalleryType.None through
 * MainPageDetailAct.openGalleryPicker, ignoring holder and position.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.params.GalleryType

internal class GalleryAddClickListener(private val act: MainPageDetailAct) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(it: BindingAdapter.BindingViewHolder, position: Int) {
        act.openGalleryPicker(GalleryType.None)
    }
}

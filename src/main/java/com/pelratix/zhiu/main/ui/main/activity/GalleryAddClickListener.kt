/*
 * Tapping the add entry starts a gallery pick with GalleryType.None through
 * MainPageDetailAct.onGalleryPick, ignoring holder and position.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.params.GalleryType

private class GalleryAddClickListener(private val act: MainPageDetailAct) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(it: BindingAdapter.BindingViewHolder, position: Int) {
        MainPageDetailAct.onGalleryPick(act, GalleryType.None)
    }
}

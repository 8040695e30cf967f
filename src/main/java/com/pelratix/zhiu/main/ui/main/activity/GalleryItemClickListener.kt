/*
 * Tapping a gallery item passes it.modelPosition and GalleryType.None to MainPageDetailAct.onGalleryResult;
 * the position argument is not used.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.params.GalleryType

private class GalleryItemClickListener(private val act: MainPageDetailAct) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(it: BindingAdapter.BindingViewHolder, position: Int) {
        MainPageDetailAct.onGalleryResult(act, GalleryType.None, it.modelPosition)
    }
}

/*
 * Tapping a gallery item passes it.modelPosition and GalleryType.None to
 * MainPageDetailAct.saveGalleryAlbum; the position argument is not used.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.BindingAdapter
import com.pelratix.zhiu.biz.data.params.GalleryType

internal class GalleryItemClickListener(private val act: MainPageDetailAct) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(it: BindingAdapter.BindingViewHolder, position: Int) {
        act.saveGalleryAlbum(GalleryType.None, it.modelPosition)
    }
}

/*
 * Tapping the add entry starts a gallery pick with GalleryType.None through
 * MainPageDetailAct.onGalleryPick, ignoring holder and position.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.e_2
import com.pelratix.zhiu.biz.data.params.GalleryType

private class GalleryAddClickListener(private val act: MainPageDetailAct) : Function2<e_2.a_2, Int, Unit> {
    override fun invoke(it: e_2.a_2, position: Int) {
        MainPageDetailAct.onGalleryPick(act, GalleryType.None)
    }
}

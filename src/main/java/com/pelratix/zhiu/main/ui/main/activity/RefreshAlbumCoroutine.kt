/*
 * Redraws all album rows after their backing list has been changed in place.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.utils.bindingAdapter

fun refreshAlbumCoroutine(act: MainPageDetailAct) {
    act.binding.mainPageDetailAlbumRv.bindingAdapter.notifyDataSetChanged()
}

/*
 * Sets the cover flag on one album item. When that item becomes the cover, it is moved to the
 * front of the adapter's list and the list is redrawn on the main thread.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateAlbumCoverCoroutine(act: MainPageDetailAct, id: String, cover: String) {
    val models = act.binding.mainPageDetailAlbumRv.bindingAdapter.models as MutableList<UserInfoMedia>
    var topIndex = -1
    models.forEachIndexed { index, data ->
        if (data.id == id) {
            data.cover = cover
            if (cover == "1") {
                topIndex = index
            }
        } else if (cover == "1" && data.cover == "1") {
            data.cover = "0"
        }
    }
    // Move the new cover to the front of the album
    if (topIndex >= 0) {
        val setTop = models[topIndex]
        models.remove(setTop)
        models.add(0, setTop)
        withContext(Dispatchers.Main) {
            refreshAlbumCoroutine(act)
        }
    }
}

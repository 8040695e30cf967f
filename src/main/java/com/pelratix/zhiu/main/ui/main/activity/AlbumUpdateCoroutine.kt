/*
 * Moves one media item from the ordinary album to the privacy album. The ordinary list is rebuilt
 * without the item's id, and the privacy list gets the item appended. Each list goes to the
 * activity's album refresh on the main thread, ordinary first.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainPageDetailAct.albumUpdateCoroutine(
    media: UserInfoMedia
){
    //更新普通相册
    val photoListData: List<UserInfoMedia> =
        (binding.mainPageDetailAlbumRv.models as List<UserInfoMedia>).filter { it.id != media.id }
    withContext(Dispatchers.Main){
        replaceAlbumCoroutine(this@albumUpdateCoroutine, photoListData)
    }

    //更新私密相册
    val allPrivacyAlbum: MutableList<UserInfoMedia> =
        binding.mainPageDetailPrivacyAlbumRv.bindingAdapter.mutable as MutableList<UserInfoMedia>
    // Appends at the end with no check for an entry already carrying this id.
    allPrivacyAlbum.add(media)
    withContext(Dispatchers.Main){
        restoreAlbumCoroutine(this@albumUpdateCoroutine, allPrivacyAlbum)
    }
}

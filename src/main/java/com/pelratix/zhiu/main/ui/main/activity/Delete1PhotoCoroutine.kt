/*
 * Removes one photo by id from either the ordinary or the privacy album, chosen by the event's
 * gallery type. It then hands the shortened list to the matching change handler on the main
 * thread.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.drake.brv.utils.models
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.event.FlowBusTag
import com.pelratix.zhiu.biz.data.params.GalleryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainPageDetailAct.delete1PhotoCoroutine(target: FlowBusTag.Delete1Photo) {
    when(target.type){
        GalleryType.None ->{
            // filter drops every entry with the target id; an unknown id leaves the list's items
            // unchanged, but it is still re-posted.
            val photoListData: List<UserInfoMedia> =
                (binding.mainPageDetailAlbumRv.models as List<UserInfoMedia>).filter { it.id != target.id }
            withContext(Dispatchers.Main){
                ordinaryAlbumChangedCoroutine(photoListData)
            }
        }
        GalleryType.Privacy ->{
            val photoListData: List<UserInfoMedia> =
                (binding.mainPageDetailPrivacyAlbumRv.models as List<UserInfoMedia>).filter { it.id != target.id }
            withContext(Dispatchers.Main){
                privacyAlbumChangedCoroutine(photoListData)
            }
        }
        else -> {}
    }
}

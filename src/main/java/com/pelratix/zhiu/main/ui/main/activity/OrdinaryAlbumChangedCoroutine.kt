/*
 * Suspend wrapper that passes a new ordinary album list to onOrdinaryAlbumChanged.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia

internal suspend fun MainPageDetailAct.ordinaryAlbumChangedCoroutine(list:List<UserInfoMedia>){
    renderOrdinaryAlbum(list)
}

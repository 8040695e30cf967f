/*
 * Suspend wrapper that passes a new ordinary album list to renderOrdinaryAlbum.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia

internal suspend fun MainPageDetailAct.ordinaryAlbumChangedCoroutine(list:List<UserInfoMedia>){
    renderOrdinaryAlbum(list)
}

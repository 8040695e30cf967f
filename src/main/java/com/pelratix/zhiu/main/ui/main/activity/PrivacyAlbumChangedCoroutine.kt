/*
 * Suspend wrapper that passes a new privacy album list to renderPrivacyAlbum.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia

internal suspend fun MainPageDetailAct.privacyAlbumChangedCoroutine(list:List<UserInfoMedia>){
    renderPrivacyAlbum(list)
}

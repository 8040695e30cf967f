/*
 * Passes a new ordinary album list to the activity's change handler.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia

fun replaceAlbumCoroutine(
    act: MainPageDetailAct,
    newDatas: List<UserInfoMedia>
) {
    act.renderOrdinaryAlbum(newDatas)
}

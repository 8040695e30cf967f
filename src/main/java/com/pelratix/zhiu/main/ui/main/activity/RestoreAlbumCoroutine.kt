/*
 * Passes the old list to the activity's privacy-album handler, cast to UserInfoMedia items.
 */
package com.pelratix.zhiu.main.ui.main.activity

import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia

fun restoreAlbumCoroutine(
    act: MainPageDetailAct,
    oldDatas: List<Any?>?
) {
    act.renderPrivacyAlbum(oldDatas as List<UserInfoMedia>)
}

/*
 * Sealed set of profile-screen results, each subclass one update and all typed as MviIntent.
 */
package app.ui.state

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel

/**
 * @Description 用户资料页面的极简状态
 */
sealed class ProfileState : MviIntent {

    /**
     * Carries the user model plus two separate media lists.
     */
    data class UserInfo(
        val userInfo: UserInfoModel,
        val myGallery: List<UserInfoMedia>,
        val privacyGallery: List<UserInfoMedia>,
    ) : ProfileState()

    data class CompleteDataStatus(val isComplete: Boolean) : ProfileState()
}

/*
 * Sealed MviIntent hierarchy for one user's page: info with two media lists, a dynamic list or its
 * error text, and the boolean result of attention, praise or blocking actions, while Idle carries
 * nothing.
 */
package app.state

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.login.UserInfoMedia
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.entity.main.DynamicModel

sealed class PersonalPageEvent : MviIntent {
    /**
     * The gallery lists are mutable, so changing them after construction also changes this event's
     * equals and hashCode.
     */
    data class ShowUserInfo(
        val userInfo: UserInfoModel,
        val myGallery: MutableList<UserInfoMedia>,
        val privacyGallery: MutableList<UserInfoMedia>
    ) : PersonalPageEvent()

    data class ShowDynamic(val dynamicList: MutableList<DynamicModel>) : PersonalPageEvent()
    data class ShowDynamicError(val msg: String) : PersonalPageEvent()
    data class AttentionSucceed(val focusStatus: Boolean) : PersonalPageEvent()
    data class PraiseSucceed(val id: String, val status: Boolean) : PersonalPageEvent()
    /**
     * The position is passed through as given, and no range check is made here.
     */
    data class DeleteSucceed(val position: Int) : PersonalPageEvent()
    data class BlockingSucceed(val isBlocking: Boolean) : PersonalPageEvent()
    object Idle : PersonalPageEvent()
}

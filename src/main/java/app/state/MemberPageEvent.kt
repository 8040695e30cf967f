/*
 * Sealed MviIntent set covering a paged WhoSeenMeRsp list, a load error message, user info, VIP
 * configs for a dialog, and the data-free Idle.
 */
package app.state

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.entity.main.VipConfigRsp
import com.pelratix.zhiu.biz.data.entity.main.WhoSeenMeRsp

sealed class MemberPageEvent : MviIntent {
    /**
     * This event carries the page number alongside hasMore, unlike HomeListEvent.AddMemberList,
     * which has only the flag.
     */
    data class AddMemberList(val hasMore: Boolean, val memberList: MutableList<WhoSeenMeRsp>, val page: Int) :
        MemberPageEvent()

    data class LoadError(val msg: String) : MemberPageEvent()
    data class UserInfoData(val userInfoModel: UserInfoModel) : MemberPageEvent()
    object Idle : MemberPageEvent()
    data class ShowVipDialog(val datas: MutableList<VipConfigRsp>) : MemberPageEvent()
}

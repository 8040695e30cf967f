/*
 * Sealed member-list results: idle, a fetched batch, or an error message.
 */
package app.ui.state

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.main.UserModel

/**
 * @Description 会员列表页 极简 状态
 */
sealed class MemberListState : MviIntent {

    object Idle : MemberListState()

    /**
     * Unlike MemberState's variant, it carries no page number, only hasMore.
     */
    data class AddMemberList(val hasMore: Boolean, val memberList: List<UserModel>) :
        MemberListState()

    data class ShowError(val msg: String) : MemberListState()
}

/*
 * Sealed member-page results: idle, a fetched page, search hits or an error message.
 */
package app.ui.state

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.main.UserModel

/**
 * @Description 会员页 极简 状态
 */
sealed class MemberState : MviIntent {

    object Idle : MemberState()

    /**
     * page tells which page memberList holds; hasMore signals further pages.
     */
    data class AddMemberList(
        val hasMore: Boolean,
        val memberList: List<UserModel>,
        val page: Int
    ) : MemberState()

    data class SearchMemberList(val memberList: List<UserModel>) : MemberState()
    data class ShowError(val msg: String) : MemberState()
}

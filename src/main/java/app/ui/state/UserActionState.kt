/*
 * Sealed results of actions on another user, each carrying the resulting value.
 */
package app.ui.state

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel

/**
 * 对他人操作的结果状态
 */
sealed class UserActionState : MviIntent {

    /** 屏蔽*/
    data class BlockingSucceed(val isBlocking: Boolean) : UserActionState()

    /** 备注*/
    data class RemarkSucceed(val newRemark: String) : UserActionState()

    /** 付费*/
    data class Payment(val payData: Map<String, Int>) : UserActionState()

    /** 关注*/
    data class AttentionSucceed(val focusStatus: Boolean) : UserActionState()

    /**
     * Unlike the others, it delivers a whole user model rather than one changed value.
     */
    data class ShowUserInfo(val userInfo: UserInfoModel) : UserActionState()
}

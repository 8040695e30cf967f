/*
 * Results MineViewModel sends to MineFrg: the countdown parts, the follow/fan/friend/visitor counts,
 * the user's info and the member account.
 */
package com.pelratix.zhiu.main.ui.main.vm

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.entity.main.GetFanssCoutModel
import com.pelratix.zhiu.biz.data.entity.main.MemberAccountRsp

sealed class MineState : MviIntent {
    data class FakerTime(val hour: String, val minute: String, val second: String) : MineState()
    data class FansCount(val data: GetFanssCoutModel) : MineState()
    data class UserInfo(val data: UserInfoModel) : MineState()
    data class MemberAccount(val data: MemberAccountRsp) : MineState()
}

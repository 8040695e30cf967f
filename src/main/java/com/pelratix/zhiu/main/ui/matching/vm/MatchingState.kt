/*
 * Steps of a random match as the matching screen shows them.
 */
package com.pelratix.zhiu.main.ui.matching.vm

import com.pelratix.zhiu.biz.base.MviIntent
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel

sealed class MatchingState : MviIntent {
    object Start : MatchingState()
    object Stop : MatchingState()
    data class Matched(val userInfo: UserInfoModel) : MatchingState()
    data class Residue(val count: Int) : MatchingState()
    object Disabled : MatchingState()
    data class OtherHead(val avatar: MutableList<String>) : MatchingState()
}

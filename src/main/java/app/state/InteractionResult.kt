/*
 * Outcomes of follow and like requests, plus a reset case, all typed as MviIntent values.
 */
package app.state

import com.pelratix.zhiu.biz.base.MviIntent

sealed class InteractionResult : MviIntent {
    data class AttentionSucceed(val focusStatus: Boolean) : InteractionResult() //关注请求成功
    data class PraiseSucceed(val id: String, val status: Boolean) : InteractionResult() //点赞请求成功
    object InteractionReset : InteractionResult()
}

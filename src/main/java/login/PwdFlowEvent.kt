/*
 * Steps of the password flows after email verification: idle, error, or a request that succeeded.
 */
package login

import com.pelratix.zhiu.biz.base.MviIntent

sealed class PwdFlowEvent : MviIntent {
    object Idle : PwdFlowEvent()
    object Error : PwdFlowEvent()
    object PwdFlowSuccess : PwdFlowEvent()
}

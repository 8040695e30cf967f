/*
 * A password accepted for an account, ready for the next sign-up step.
 */
package event

import com.pelratix.zhiu.biz.base.MviIntent

sealed class LoginResult : MviIntent {
    data class PasswordLogin(val account: String, val pwd: String) : LoginResult()
}

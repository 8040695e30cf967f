/*
 * The three email-verification flows, with the code each carries: 1 set a password, 2 change the
 * password, 3 set a new password after forgetting it.
 */
package login

sealed class BizType(val code: Int) {
    object SetPwdBizType : BizType(1)
    object ChangePwdBizType : BizType(2)
    object ForgetPwdBizType : BizType(3)
}

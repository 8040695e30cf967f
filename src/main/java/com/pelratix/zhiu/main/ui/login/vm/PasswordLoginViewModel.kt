/*
 * Validates a password and, if it passes, emits a PasswordLogin event pairing it with the account
 * set earlier, leaving the actual login to whoever collects the data flow.
 */
package com.pelratix.zhiu.main.ui.login.vm

import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.tools.isValidPassword
import com.pelratix.zhiu.main.R
import com.pelratix.zhiu.main.ui.login.base.LoginBaseViewModel
import event.LoginResult

class PasswordLoginViewModel : LoginBaseViewModel<LoginResult>() {

    /**
     * Must be set before submitPassword; otherwise an empty account is emitted.
     */
    var account = ""

    fun submitPassword(pwd: String) {
        if (!pwd.isValidPassword()) {
            toastResShort(R.string.please_input_correct_pwd)
            return
        }
        intents.emitCoroutine(LoginResult.PasswordLogin(account, pwd))
    }

}

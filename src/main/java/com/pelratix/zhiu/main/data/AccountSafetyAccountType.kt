/*
 * Lists the account-safety entries, each with a display name. The password entry reads its name
 * from a string resource when the object is first used, and the social logins use fixed labels.
 */
package com.pelratix.zhiu.main.data

import com.pelratix.zhiu.biz.tools.StringResources
import com.pelratix.zhiu.main.R

sealed class AccountSafetyAccountType(val name: String) {
    object ChangeLoginPwd: AccountSafetyAccountType(StringResources.getString(R.string.modification_login_pwd))

    object GoogleLogin : AccountSafetyAccountType("Google")
    object FacebookLogin : AccountSafetyAccountType("Facebook")
    object SnapChatLogin : AccountSafetyAccountType("Snapchat")
}

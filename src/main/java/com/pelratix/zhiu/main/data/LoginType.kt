/*
 * Lists the sign-in methods, each carrying the lowercase type string for that method.
 */
package com.pelratix.zhiu.main.data

sealed class LoginType(val type: String) {
    object EmlLogin : LoginType("eml")
    object GoogleLogin : LoginType("google")
    object FacebookLogin : LoginType("facebook")
    object SnapChatLogin : LoginType("snapchat")
}

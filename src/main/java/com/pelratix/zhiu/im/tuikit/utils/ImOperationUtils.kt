/*
 * Opens what a chat operation code asks for: "1" the real-person check (asked by the chat's
 * real-person request and by the call error that needs it), offered in a two-button dialog whose
 * confirm opens the authentication screen.
 */
package com.pelratix.zhiu.im.tuikit.utils

import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.arouter.RouteNavigator
import com.pelratix.zhiu.biz.tools.DialogTool
import com.pelratix.zhiu.im.R

object ImOperationUtils {
    fun openLink(operation: String?) {
        when (operation) {
            "1" -> DialogTool.showTwoButtonDialog(
                titleRes = R.string.real_person_authentication_dialog_title,
                contentRes = R.string.real_person_authentication_dialog_content,
                leftRes = R.string.real_person_authentication_dialog_left_btn,
                rightRes = R.string.real_person_authentication_dialog_right_btn,
                rightCallback = { RouteNavigator.openAuthentication() }
            )
            else -> LogTool.logInfo("ImOperationUtils", "unknown operation: $operation")
        }
    }
}

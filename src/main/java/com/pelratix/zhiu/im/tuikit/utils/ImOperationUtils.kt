/*
 * Opens what a chat operation code asks for: "1" the real-person check (the chat's real-person
 * request and the call error that needs it).
 */
package com.pelratix.zhiu.im.tuikit.utils

import com.pelratix.zhiu.base.tools.LogTool
import com.pelratix.zhiu.biz.arouter.RouteNavigator

object ImOperationUtils {
    fun openLink(operation: String?) {
        when (operation) {
            "1" -> RouteNavigator.openAuthentication()
            else -> LogTool.logInfo("ImOperationUtils", "unknown operation: $operation")
        }
    }
}

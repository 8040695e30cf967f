/*
 * Coroutine block that ignores its scope and only calls kickOffline.
 */
package com.pelratix.zhiu.web.ui.vm

import com.pelratix.zhiu.biz.tools.kickOffline
import kotlinx.coroutines.CoroutineScope

class LogOutCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kickOffline()
    }

}

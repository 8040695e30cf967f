/*
 * Coroutine block that ignores its scope and passes the captured content and title to shareText.
 */
package com.pelratix.zhiu.web.ui.vm

import com.dylanc.longan.shareText
import kotlinx.coroutines.CoroutineScope

class ShareTextCoroutine(private val content: String, private val title: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        shareText(content, title)
    }

}

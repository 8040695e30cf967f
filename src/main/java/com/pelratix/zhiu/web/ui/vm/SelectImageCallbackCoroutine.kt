/*
 * Coroutine block that delivers the captured image URI array to a WebView ValueCallback and does
 * nothing when the callback is null.
 */
package com.pelratix.zhiu.web.ui.vm

import android.net.Uri
import android.webkit.ValueCallback
import kotlinx.coroutines.CoroutineScope

class SelectImageCallbackCoroutine(
    private val filePathCallback: ValueCallback<Array<Uri>>?,
    private val imgUriArray: Array<Uri>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        filePathCallback?.onReceiveValue(imgUriArray)
    }

}

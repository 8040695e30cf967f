/*
 * Saves the captured Bitmap, using the application context, as a .jpg named by the current
 * millisecond time, with the same "MieChat" argument as SaveBase64PhotoCoroutine.
 */
package com.pelratix.zhiu.web.ui.vm

import android.graphics.Bitmap
import com.pelratix.zhiu.base.extension.currentTimeMillis
import com.pelratix.zhiu.base.tools.saveBitmap
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.R
import app.application.BaseApplication
import kotlinx.coroutines.CoroutineScope

class SaveBitmapCoroutine(
    private val resource: Bitmap
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val appContext = BaseApplication.instance.applicationContext
        // A null result selects the failure toast, and any non-null value selects the success
        // toast.
        resource.saveBitmap(
            appContext,
            "${currentTimeMillis()}.jpg",
            "MieChat"
        )?.let {
            toastResShort(R.string.save_succeed)
        } ?: run {
            toastResShort(R.string.save_fail)
        }
    }
}

/*
 * Turns the captured photoBase64 string into bytes through RxEncodeTool.base64Decode and decodes
 * them into a Bitmap. It saves the Bitmap as a .jpg named by the current millisecond time and shows
 * a success or failure toast.
 */
package com.pelratix.zhiu.web.ui.vm

import android.graphics.BitmapFactory
import com.tamsiree.rxkit.RxEncodeTool
import com.pelratix.zhiu.base.extension.currentTimeMillis
import com.pelratix.zhiu.base.tools.saveBitmap
import com.pelratix.zhiu.base.tools.toastResShort
import com.pelratix.zhiu.biz.R
import app.application.BaseApplication
import kotlinx.coroutines.CoroutineScope

class SaveBase64PhotoCoroutine(private val photoBase64: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val decode: ByteArray = RxEncodeTool.base64Decode(photoBase64)
        // decodeByteArray returns null for bytes it cannot decode. That case shows the failure
        // toast and returns from invoke before any save.
        BitmapFactory.decodeByteArray(decode, 0, decode.size).also { resource ->
            if (resource == null) {
                toastResShort(R.string.save_fail)
                return
            }
            val appContext = BaseApplication.instance.applicationContext
            // A null result from saveBitmap selects the failure toast, and any non-null result
            // selects the success toast.
            resource.saveBitmap(
                appContext,
                "${currentTimeMillis()}.jpg",
                "MieChat"
            ) ?.let {
                toastResShort(R.string.save_succeed)
            } ?: run {
                toastResShort(R.string.save_fail)
            }
        }
    }

}

// Replacement for the chat kit's ToastUtil (com.tencent.qcloud.tuicore.util): short toasts on the main thread.
package com.tencent.qcloud.tuicore.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.tencent.qcloud.tuicore.ServiceInitializer

object ToastUtil {
    @JvmStatic
    fun toastShortMessage(message: String?) {
        val context = ServiceInitializer.getAppContext() ?: return
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show() }
    }
}

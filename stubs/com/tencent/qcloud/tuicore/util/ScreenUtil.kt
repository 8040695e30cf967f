// Replacement for the chat kit's ScreenUtil (com.tencent.qcloud.tuicore.util): dp to pixels and screen size.
package com.tencent.qcloud.tuicore.util

import android.content.Context
import android.content.res.Resources

object ScreenUtil {
    @JvmStatic
    fun dip2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
